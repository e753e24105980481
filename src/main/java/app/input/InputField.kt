/*
 * Each keystroke writes the new text into InputFieldState's Compose-backed text, and reading it
 * here makes the field recompose with that value.
 */
package app.input

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.fields.InputFieldState

/** A labelled text field bound to [state]: editable when [enabled], one line when [singleLine]. */
@Composable
fun InputField(state: InputFieldState, enabled: Boolean, singleLine: Boolean, focusRequester: FocusRequester) {
    // Attaching focusRequester lets a caller move focus into this field by calling requestFocus on
    // the same requester.
    OutlinedTextField(
        value = state.text,
        onValueChange = { state.text = it },
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        label = { Text(state.label) },
        singleLine = singleLine,
    )
}
