package app.bottomsheet

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen hosted in a modal bottom sheet, with the sheet's state. */
class BottomSheetHost(val modalState: ModalState)

/** Whether the modal sheet shows; b() hides it. */
class ModalState(visible: Boolean) {
    val visible = MutableStateFlow(visible)

    suspend fun b() {
        visible.value = false
    }
}
