/*
 * Adapts a plain String and the field's decoration settings to OutlinedTextFieldLayout, for use as
 * the decorationBox of a BasicTextField. TextFieldContent builds one for each run of its String
 * branch's decoration box and calls it at once with the inner text field that BasicTextField
 * supplies.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Holds every setting fixed at construction. invoke adds only the inner text field and forwards
 * everything by position, so the constructor order and the call order must both match
 * OutlinedTextFieldLayout's parameters.
 */
internal class StringTextFieldDecorator(
    private val value: String,
    private val enabled: Boolean,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
    private val label: @Composable (() -> Unit)?,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val contentPadding: PaddingValues,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        OutlinedTextFieldLayout(
            value,
            innerTextField,
            enabled,
            leadingIcon,
            trailingIcon,
            placeholder,
            label,
            singleLine,
            visualTransformation,
            isError,
            interactionSource,
            shape,
            colors,
            contentPadding
        )
    }
}
