/*
 * Adapts a TextFieldValue and its decoration settings to OutlinedTextFieldLayout as the
 * decorationBox content of a BasicTextField, the same way StringTextFieldDecorator does for a
 * plain String.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Has no label parameter; TextFieldContent builds one for each run of the decoration box in its
 * TextFieldValue branch.
 */
internal class TextFieldDecorator(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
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
        // Only value.text reaches the layout, so selection and composition stay with
        // BasicTextField; null fills the argument position after trailingIcon, ahead of
        // placeholder.
        OutlinedTextFieldLayout(
            value.text,
            innerTextField,
            enabled,
            leadingIcon,
            trailingIcon,
            null,
            placeholder,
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
