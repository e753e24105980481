/*
 * Shows a one-line outlined text field bound to an InputFieldController. The controller owns the
 * text: the field reads it as Compose state and hands every edit back to the controller. The
 * keyboard is numeric when config.isNumeric is set, and plain text otherwise. The default
 * FocusRequester is remembered, so the same requester survives recomposition.
 */
@file:JvmName("TextInputs")

package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import fields.InputFieldController
import text.InputConfig

/**
 * A one-line text input over [controller]'s value, labelled by [config], with [imeAction] on the keyboard and the
 * optional [trailingIcon]. SwitchComposableLambda kind 2 re-runs it.
 */
@Composable
@JvmName("textInput")
fun textInput(
    enabled: Boolean,
    controller: InputFieldController,
    config: InputConfig,
    imeAction: ImeAction,
    focusRequester: FocusRequester = remember { FocusRequester() },
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // collectAsState with no initial value reads the state flow's current value, and each new
    // emission recomposes the field with it.
    val value by controller.text.collectAsState()
    // Edits are not written locally, so the field shows a change only once the controller emits it
    // back through text.
    OutlinedTextField(
        value, controller::onValueChange, Modifier.fillMaxWidth().focusRequester(focusRequester), enabled,
        label = { Text(config.label) }, trailingIcon = trailingIcon, singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (config.isNumeric) KeyboardType.Number else KeyboardType.Text, imeAction = imeAction,
        ),
    )
}
