package app.ui.compose2

import androidx.compose.ui.focus.FocusManager

/** The address field sheet's state: its title (text or string id), the value chosen, and an error to show. */
class FieldSheetState(val title: Any?, val selection: String?, val error: String?)

/** Clears keyboard focus, then runs [action] (the field sheet's selector tap). */
class FocusAction(private val focusManager: FocusManager, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        action()
    }
}
