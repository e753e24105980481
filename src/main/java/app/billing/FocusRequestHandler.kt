package app.billing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** A focus-changed callback: stores whether the field has focus in [hasFocus] (kind 14). */
class FocusRequestHandler(private val hasFocus: MutableState<Boolean>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        hasFocus.value = state.isFocused
    }
}
