package sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * State of a modal bottom sheet that opens once it is composed and is hidden before its host
 * finishes.
 */
class AddressFormState(val sheetState: ModalBottomSheetState) {

    /** Opens the sheet fully. */
    suspend fun show() = sheetState.show()

    /** Hides the sheet, awaiting the animation. */
    suspend fun hide() = sheetState.hide()
}

/** A sheet state that starts hidden and skips the half-expanded stop. */
@Composable
fun rememberAddressFormState(initialValue: ModalBottomSheetValue? = null): AddressFormState {
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue ?: ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    return AddressFormState(sheetState)
}
