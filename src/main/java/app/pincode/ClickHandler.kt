package app.pincode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/** Semantics of a PIN row's first cell, picked by kind: a click action that clears the PIN's first cell. */
class ClickHandler(val state: InputFieldState, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(null) { state.controller.onDigitChanged(0, ""); true }
    }
}
