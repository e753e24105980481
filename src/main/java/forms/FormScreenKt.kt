package forms

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.lambdas.runComposable

/** A one-field form: its title and the text entered. */
class FormState(val title: String, val value: MutableState<String>)

/** A form screen (PaymentFormLambda kind 2 restarts it), on an explicit Composer. */
object FormScreenKt {
    /**
     * The title, the field (focused through [focusRequester]) and Cancel / OK, labelled from the
     * platform's strings; both clear the focus and hide the keyboard before calling back.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun formScreen(
        state: FormState, focusManager: FocusManager, keyboard: SoftwareKeyboardController?, focusRequester: FocusRequester,
        onSubmit: () -> Unit, context: Context, onCancel: () -> Unit, composer: Composer, changed: Int,
    ) = composer.runComposable {
        Column {
            Text(state.title)
            TextField(state.value.value, { state.value.value = it }, Modifier.focusRequester(focusRequester))
            Row {
                TextButton(onClick = { focusManager.clearFocus(); keyboard?.hide(); onCancel() }) {
                    Text(context.getString(android.R.string.cancel))
                }
                Button(onClick = { focusManager.clearFocus(); keyboard?.hide(); onSubmit() }) {
                    Text(context.getString(android.R.string.ok))
                }
            }
        }
    }
}
