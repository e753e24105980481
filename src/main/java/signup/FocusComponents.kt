package signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.pincode.FieldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose.lambdas.runComposable

/** The sign-up form's parts called from Java with an explicit Composer. */
object FocusComponents {
    /** The sign-up button: while enabled, a click hides the keyboard and submits. */
    @JvmStatic
    fun SignUpFields(enabled: Boolean, state: SignUpState, onSubmit: () -> Unit, keyboardController: SoftwareKeyboardController?, composer: Composer, changed: Int) =
        composer.runComposable {
            Button(onClick = {
                keyboardController?.hide()
                onSubmit()
            }, Modifier.fillMaxWidth(), enabled = enabled) { Text("Sign up") }
        }

    /** The form's text field: the field's text and label, focused through [requester]; it takes input while enabled and the email is not being checked. */
    @JvmStatic
    fun FocusField(enabled: Boolean, isError: Boolean, field: FieldState, config: FocusConfig, requester: FocusRequester, composer: Composer, changed: Int) =
        composer.runComposable {
            val text by field.rawTextFlow.collectAsState()
            val label by field.label.collectAsState()
            OutlinedTextField(
                text, { field.setRawValue(it) }, Modifier.fillMaxWidth().focusRequester(requester),
                enabled = enabled && config != FocusConfig.VerifyingEmail, label = { Text(label) }, isError = isError, singleLine = true,
            )
        }

    /** A column's content with nothing handed to show (app.checkout.RestartLambda's default case): it draws nothing. */
    @JvmStatic
    fun FocusContent(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) = composer.runComposable {}

    /** The focus screen: the label of the field it focuses. */
    @JvmStatic
    fun FocusContent(model: focus.Model, composer: Composer, changed: Int) = composer.runComposable { Text(model.label) }
}
