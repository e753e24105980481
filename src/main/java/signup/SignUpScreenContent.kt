/*
 * Lays out the sign-up form from top to bottom: a header, the email field in a bordered card, two
 * animated error areas, the password section and the action row. Every child reads the same
 * SignUpState, so one state value drives the whole column.
 */
package signup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import card.StyledCard
import fields.FieldItem
import fields.PasswordState
import style.CardStyle

/** Content of the sign-up screen's scrollable top-level column. */
@Composable
fun ColumnScope.SignUpScreenContent(
    state: SignUpState,
    canSubmit: Boolean,
    onBack: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    emailField: FieldItem,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    formState: PasswordState,
    passwordField: FieldItem
) {
    SignUpHeader()
    StyledCard(CardStyle.Bordered) {
        EmailField(state, emailField, focusRequester)
    }
    // The email error is hidden while the email is being verified.
    AnimatedVisibility(
        visible = state.error != null && state.status != FocusConfig.VerifyingEmail,
        modifier = Modifier.fillMaxWidth()
    ) { EmailErrorContent(state, onValueChange) }
    // Never visible together with the password section below, since this needs canSubmit false and
    // that needs it true; variant 1 puts fillMaxWidth before the test tag.
    AnimatedVisibility(
        visible = !canSubmit && state.paymentMethod != null,
        modifier = Modifier.fillMaxWidth()
    ) { SignUpErrorContent(state, 1) }
    AnimatedVisibility(visible = canSubmit) {
        PasswordContent(formState, passwordField, state)
    }
    SignUpActions(canSubmit, state, onBack, keyboardController)
}
