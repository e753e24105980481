package accounts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.billing.NavigationContent
import app.compose.lambdas.runComposable
import app.pincode.InputFieldState

/** A one-time code input. */
object CodeInputComposables {
    /**
     * The code typed so far in a text field focused through [focusRequester], editable while [enabled]; an edit goes to the
     * state's controller from the first cell; an [error] marks the field and shows its message below; NavigationContent
     * variant 1 restarts it.
     */
    @JvmStatic
    fun CodeInput(
        focusRequester: FocusRequester, state: InputFieldState, enabled: Boolean, error: Throwable?, modifier: Modifier,
        composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1416383946)
        c.runComposable {
            val code = state.controller.pin.state.collectAsState("").value
            Column(modifier) {
                TextField(code, { state.controller.onDigitChanged(0, it) }, Modifier.focusRequester(focusRequester), enabled = enabled, isError = error != null)
                error?.message?.let { Text(it) }
            }
        }
        c.endRestartGroup()?.updateScope(NavigationContent(focusRequester, state, enabled, error, modifier, changed) as (Composer, Int) -> Unit)
    }
}
