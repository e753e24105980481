package app.ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The outlined field's measures: how much of the side padding an icon takes outside, and its inner side padding. */
object TextFieldDimens {
    val IconPaddingReduction = 12.dp
    val IconSidePadding = 12.dp
    val MinHeight = 56.dp
    val BorderThickness = 1.dp
}

/** The label's look for the current interaction state, handed from the measurement step to the content. */
internal class LabelLook(val floating: Boolean, val styleColor: Color, val contentColor: Color, val hasLabel: Boolean)

internal val LocalLabelLook = compositionLocalOf { LabelLook(false, Color.Unspecified, Color.Unspecified, false) }

/**
 * Settles the label for the state: it floats (caption style, [placeholderColor]) when focused or filled and rests
 * inside (body style, [inputBorderColor]) on an empty unfocused field; its content colour comes from [colorFactory].
 */
@Composable
internal fun OutlinedTextFieldMeasurement(
    interactionState: TextFieldInteractionState,
    placeholderColor: Color,
    inputBorderColor: Color,
    colorFactory: TextFieldColorLambda,
    hasLabel: Boolean,
    content: @Composable () -> Unit,
) {
    val floating = interactionState != TextFieldInteractionState.UnfocusedEmpty
    val look = LabelLook(floating, if (floating) placeholderColor else inputBorderColor, colorFactory(interactionState), hasLabel)
    CompositionLocalProvider(LocalLabelLook provides look, content = content)
}

/** The outlined box: border and background in the field's colours, icons at the sides, label, placeholder and the input. */
@Composable
internal fun TextFieldDecorationContent(
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    input: String,
    colors: TextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    shape: Shape,
    innerTextField: @Composable () -> Unit,
    singleLine: Boolean,
    contentPadding: PaddingValues,
    needsColorResolve: Boolean,
) {
    val look = LocalLabelLook.current
    val typography = MaterialTheme.typography
    val borderColor = colors.indicatorColor(enabled, isError, interactionSource).value
    Row(
        Modifier
            .background(colors.backgroundColor(enabled).value, shape)
            .border(TextFieldDimens.BorderThickness, borderColor, shape)
            .defaultMinSize(minHeight = TextFieldDimens.MinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) ProvideTextStyle(colors.leadingIconColor(enabled, isError).value, null, leading)
        Column(Modifier.weight(1f).padding(contentPadding)) {
            val labelStyle = if (look.floating) typography.caption else typography.subtitle1
            val styled = if (needsColorResolve) labelStyle.merge(TextStyle(color = look.styleColor)) else labelStyle
            if (label != null && look.floating) ProvideTextStyle(look.contentColor, styled, label)
            Box {
                if (label != null && !look.floating) ProvideTextStyle(look.contentColor, styled, label)
                if (input.isEmpty() && placeholder != null && (label == null || look.floating)) {
                    ProvideTextStyle(colors.placeholderColor(enabled).value, typography.subtitle1, placeholder)
                }
                innerTextField()
            }
        }
        if (trailing != null) ProvideTextStyle(colors.trailingIconColor(enabled, isError).value, null, trailing)
    }
}

/** Builds the TextFieldValue form of [TextFieldContent] from BasicTextFieldValue's arguments and shows it. */
@Composable
internal fun TextFieldContent(
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    keyboardType: CharSequence,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    decorationBox: @Composable (() -> Unit)?,
    shape: Shape,
    contentPadding: PaddingValues,
) {
    // The arguments go to the constructor in the order BasicTextFieldValue passes them; TextFieldDecorator then
    // hands label, placeholder and decorationBox on to OutlinedTextFieldLayout's label, placeholder and trailing slots.
    TextFieldContent(
        modifier, enabled, readOnly, interactionSource, colors, keyboardType.toString(), value, onValueChange, textStyle,
        keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, label, placeholder,
        decorationBox, shape, contentPadding,
    )()
}

/** Builds the String form of [TextFieldContent] from BasicTextFieldString's arguments and shows it. */
@Composable
internal fun TextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    readOnly: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
) {
    // StringTextFieldDecorator hands the constructor's leadingIcon, trailingIcon, placeholder and label on to
    // OutlinedTextFieldLayout's label, placeholder, leading and trailing slots, so each goes in where it comes out.
    TextFieldContent(
        modifier, enabled, readOnly, interactionSource, colors, value, onValueChange, textStyle, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, visualTransformation, label, placeholder, leading,
        trailing ?: {}, shape, contentPadding,
    )()
}
