package navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The sheet navigator a sheet host lays out: its sheet state and the destination it shows in the
 * sheet (sheetContent; nothing until one is shown).
 */
class AccountCaption(val sheetState: ModalBottomSheetState) {
    var sheetContent: @Composable () -> Unit by mutableStateOf({})
}
