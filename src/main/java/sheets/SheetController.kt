package sheets

import androidx.compose.runtime.mutableStateOf

/** Shows or hides a bottom sheet; its panes read [visible]. */
open class SheetController {
    val visible = mutableStateOf(true)
    fun hide() { visible.value = false }
}
