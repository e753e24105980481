/*
 * Chooses a text field's label color from TextFieldColors, given the current focus state.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TextFieldColorLambda(
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val isError: Boolean,
) {
    @Composable
    operator fun invoke(focusState: TextFieldFocusState): Color {
        // An unfocused, empty field never takes the error color
        val isErrorOverride =
            if (focusState == TextFieldFocusState.UnfocusedEmpty) false else isError

        // Reading the State's value inside a composable makes the caller recompose when the color
        // changes, for example on focus or error changes.
        return colors.labelColor(enabled, isErrorOverride, interactionSource).value
    }
}
