/*
 * Builds an outlined-style text field on top of BasicTextField for either a String or a
 * TextFieldValue. The two public constructors decide which form is used. One pairs a String label
 * with a (String) -> Unit callback and a composable slot. The other pairs a TextFieldValue with a
 * (TextFieldValue) -> Unit callback. Both store the value as Any through the private constructor,
 * and invoke checks its runtime type to pick the matching BasicTextField call and decorator. All
 * state lives in constructor fields, and nothing is remembered between compositions.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.common.errorState

/**
 * Private so that only the two public constructors can create instances, which keeps
 * textFieldValue and onValueChange in one of the two pairings that invoke's casts depend on.
 */
internal class TextFieldContent private constructor(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val label: String,
    private val onValueChange: Function1<*, Unit>,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val textFieldValue: Any,
) {
    /**
     * String form: the composable passed as textFieldValue is stored in the Any field and later
     * becomes the label slot of StringTextFieldDecorator, while label supplies the edited text.
     * Arguments are passed on by position, and the private constructor lists shape and
     * contentPadding before textFieldValue, so reordering either list changes which value lands in
     * which field.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        focused: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        label: String,
        onValueChange: (String) -> Unit,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        leadingIcon: @Composable (() -> Unit)?,
        trailingIcon: @Composable (() -> Unit)?,
        placeholder: @Composable (() -> Unit)?,
        textFieldValue: @Composable () -> Unit,
        shape: Shape,
        contentPadding: PaddingValues,
    ) : this(
        modifier,
        enabled,
        focused,
        interactionSource,
        colors,
        label,
        onValueChange,
        textStyle,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        minLines,
        visualTransformation,
        leadingIcon,
        trailingIcon,
        placeholder,
        shape,
        contentPadding,
        textFieldValue,
    )

    /**
     * TextFieldValue form: the caller keeps text, selection and composition in one value and
     * receives the full TextFieldValue on each edit.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        focused: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        label: String,
        textFieldValue: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        leadingIcon: @Composable (() -> Unit)?,
        trailingIcon: @Composable (() -> Unit)?,
        placeholder: @Composable (() -> Unit)?,
        shape: Shape,
        contentPadding: PaddingValues,
    ) : this(
        modifier,
        enabled,
        focused,
        interactionSource,
        colors,
        label,
        onValueChange,
        textStyle,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        minLines,
        visualTransformation,
        leadingIcon,
        trailingIcon,
        placeholder,
        shape,
        contentPadding,
        textFieldValue,
    )

    /**
     * The casts check only that the object is a Function1. Argument types are erased, so they rely
     * on the constructor pairing rather than on any runtime check of the parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // indicatorLine is a Modifier extension declared inside TextFieldDefaults, so it needs
        // that object as receiver scope; it draws the bottom indicator whose color follows the
        // enabled, focus and interaction state.
        val innerModifier = with(TextFieldDefaults) {
            modifier.indicatorLine(
                enabled,
                focused,
                interactionSource,
                colors
            )
        }

        // A TextFieldValue can only arrive through the second public constructor, and any other
        // value here is the composable from the first, so the else branch handles the String form.
        when (textFieldValue) {
            is TextFieldValue -> {
                // Passes the TextFieldValue straight through, so cursor and selection are the ones
                // the caller holds; the decoration box builds a new TextFieldDecorator each time
                // it runs and draws the inner text field inside it.
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = onValueChange as (TextFieldValue) -> Unit,
                    modifier = innerModifier.errorState(focused, label),
                    enabled = enabled,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor(focused).value),
                    decorationBox = { innerTextField ->
                        TextFieldDecorator(
                            textFieldValue,
                            enabled,
                            leadingIcon,
                            trailingIcon,
                            placeholder,
                            focused,
                            visualTransformation,
                            singleLine,
                            interactionSource,
                            shape,
                            colors,
                            contentPadding
                        )(innerTextField)
                    },
                )
            }
            else -> {
                // String form: the edited text is label, and errorState receives null instead of a
                // label; the stored composable is cast back and handed to
                // StringTextFieldDecorator, with label again as the value it lays out.
                BasicTextField(
                    value = label,
                    onValueChange = onValueChange as (String) -> Unit,
                    modifier = innerModifier.errorState(focused, null),
                    enabled = enabled,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor(focused).value),
                    decorationBox = { innerTextField ->
                        StringTextFieldDecorator(
                            label,
                            enabled,
                            leadingIcon,
                            trailingIcon,
                            placeholder,
                            textFieldValue as @Composable () -> Unit,
                            focused,
                            visualTransformation,
                            singleLine,
                            interactionSource,
                            shape,
                            colors,
                            contentPadding
                        )(innerTextField)
                    },
                )
            }
        }
    }
}
