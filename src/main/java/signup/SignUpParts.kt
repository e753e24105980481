/*
 * Builds the sign-up screen's composables from a SignUpState. Its status decides which inputs
 * accept edits: the email is locked during VerifyingEmail, and the password is open only in
 * InputtingRemainingFields. Field values and edits pass through FieldItem. Submitting goes through
 * state.onSubmit, and going back to sign-in goes through onBack.
 */
package signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import fields.FieldItem
import fields.PasswordState

/** Title of the sign-up screen. */
@Composable
fun SignUpHeader() {
    Text("Create your account", style = MaterialTheme.typography.h6, modifier = Modifier.padding(bottom = 8.dp))
}

/** The email field; it is read-only while the email is being checked. */
@Composable
fun EmailField(state: SignUpState, emailField: FieldItem, focusRequester: FocusRequester) {
    // Disabled while status is VerifyingEmail, so the text cannot change during the check. The
    // testTag lets UI tests find the field.
    OutlinedTextField(
        value = emailField.value,
        onValueChange = emailField::onValueChange,
        label = { Text(emailField.label) },
        enabled = state.status != FocusConfig.VerifyingEmail,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("emailField"),
    )
}

/** The email lookup error; its action clears the email so it can be typed again. */
@Composable
fun EmailErrorContent(state: SignUpState, onValueChange: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A null error shows empty text, so the row and its button keep their layout.
        Text(state.error?.asString(LocalContext.current) ?: "", color = MaterialTheme.colors.error)
        // Reports an empty value through onValueChange so the email can be typed again.
        TextButton(onClick = { onValueChange("") }) { Text("Change email") }
    }
}

/** The password field, masked unless the form shows it. */
@Composable
fun PasswordContent(formState: PasswordState, passwordField: FieldItem, state: SignUpState) {
    // Locked while the email is being entered or checked. When formState.visible is true, masking
    // is turned off.
    OutlinedTextField(
        value = passwordField.value,
        onValueChange = passwordField::onValueChange,
        label = { Text(passwordField.label) },
        enabled = state.status == FocusConfig.InputtingRemainingFields,
        visualTransformation = if (formState.visible) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("passwordField"),
    )
}

/** The sign-up button, enabled once the form can be submitted, and the link back to sign-in. */
@Composable
fun SignUpActions(canSubmit: Boolean, state: SignUpState, onBack: () -> Unit, keyboardController: SoftwareKeyboardController?) {
    // The keyboard hides before submit so it doesn't cover what comes next. A null controller
    // skips this step.
    Button(
        onClick = {
            keyboardController?.hide()
            state.onSubmit()
        },
        enabled = canSubmit,
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("signUpButton"),
    ) { Text("Sign up") }
    Text(
        buildAnnotatedString {
            // This text sits outside the link, so taps on it do nothing.
            append("Already have an account? ")
            // Only the text appended inside this block carries the clickable link. A tap runs
            // LinkClickListener, which was given 0 and onBack.
            withLink(LinkAnnotation.Clickable("signIn", linkInteractionListener = LinkClickListener(0, onBack))) {
                append("Sign in")
            }
        },
        modifier = Modifier.padding(top = 8.dp).testTag("signInLink"),
    )
}
