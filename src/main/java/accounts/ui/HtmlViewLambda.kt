package accounts.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

/** Focus listeners picked by kind; kind 1 records [position] in [target] when its field gains focus. */
class HtmlViewLambda(val target: MutableIntState, val flag: Boolean, val position: Int, val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) target.intValue = position
    }
}
