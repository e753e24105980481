package ui.sheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The key of the option a sheet shows as chosen. */
class SheetSelection(selected: Any?) {
    var selected by mutableStateOf(selected)
}
