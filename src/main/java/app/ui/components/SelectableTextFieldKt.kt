/*
 * Wraps OutlinedTextField with a 12 dp rounded shape, the app's text selection colors and a dimmed
 * look when disabled, forwarding every other argument unchanged. The selection colors are supplied
 * through LocalTextSelectionColors around the field rather than as a parameter.
 */
@file:JvmName("SelectableTextFieldKt")

package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.compose.appTextSelectionColors

@Composable
fun SelectableTextField(
    value: String,
    enabled: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: @Composable (() -> Unit)?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null
) {

    // Disabled fields are drawn with the disabled content alpha
    val contentAlpha =
        if (enabled) ContentAlpha.high
        else ContentAlpha.disabled

    // Use LocalTextSelectionColors to provide selection colors for TextField, since
    // TextField will use default colors based on LocalTextSelectionColors
    val rectangleShape = RoundedCornerShape(12.dp)
    // The provider covers only this field, so selection colors elsewhere keep whatever their own
    // callers supply.
    CompositionLocalProvider(LocalTextSelectionColors provides appTextSelectionColors()) {
        // The alpha is applied after the caller's modifier, so it dims the field on top of any
        // alpha the caller set; enabled is still passed, so a disabled field also blocks input
        // rather than only looking faded.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.alpha(contentAlpha),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            shape = rectangleShape
        )
    }
}
