/*
 * Renders a single-line Material TextField from an unpacked argument list. The defaults mask
 * decides which of the passed arguments are used and which fall back to Material's own defaults. A
 * placeholder string becomes a Text slot, the trailing slot passes through unchanged, and changed
 * is not read.
 */
package app.billing

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.lambdas.runComposable

/** A one-line text field: its value, a placeholder and a trailing slot, in the theme's small shape. */
object TextFieldScreen {
    /**
     * Draws the field on the explicit composer. Bit i of defaults set means parameter i takes its
     * default (modifier, enabled, readOnly, visual transformation, keyboard, shape, colours).
     */
    @JvmStatic
    fun Content(
        value: String,
        placeholder: String?,
        modifier: Modifier?,
        onValueChange: (String) -> Unit,
        trailing: (@Composable () -> Unit)?,
        enabled: Boolean,
        readOnly: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.runComposable {
        // True when bit index of defaults is clear, meaning the caller supplied that argument. The
        // indices are 2 for modifier, 5 for enabled, 6 for readOnly, and 7 to 11 for the visual
        // transformation, keyboard options, keyboard actions, shape and colours. For example,
        // defaults 32 sets bit 5, so enabled is ignored and the field is enabled.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A null nullable argument also takes the default even when its bit is clear. The default
        // shape is the theme's small shape, the colours come from textFieldColors(), and
        // singleLine is always true whatever the caller passes.
        TextField(
            value,
            onValueChange,
            if (given(2) && modifier != null) modifier else Modifier,
            enabled = if (given(5)) enabled else true,
            readOnly = if (given(6)) readOnly else false,
            placeholder = placeholder?.let { { Text(it) } },
            trailingIcon = trailing,
            visualTransformation = visualTransformation?.takeIf { given(7) } ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions?.takeIf { given(8) } ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions?.takeIf { given(9) } ?: KeyboardActions.Default,
            singleLine = true,
            shape = shape?.takeIf { given(10) } ?: MaterialTheme.shapes.small,
            colors = colors?.takeIf { given(11) } ?: TextFieldDefaults.textFieldColors(),
        )
    }
}
