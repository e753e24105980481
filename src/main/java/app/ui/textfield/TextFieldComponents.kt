/*
 * Builds outlined text fields with Compose Material. BasicTextFieldString and BasicTextFieldValue
 * fix the text color, blank out the autofill highlight and hand off to TextFieldContent.
 * OutlinedTextFieldLayout splits the horizontal padding between an outer Box and
 * OutlinedTextFieldDecoration. The decoration derives a focus/empty state from the interaction
 * source and the transformed text. It then resolves the placeholder and border colors before
 * delegating to OutlinedTextFieldMeasurement.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

const val DefaultIndex = 0

/**
 * Color(0) packs ARGB zero, so alpha is zero and anything painted with it is invisible.
 */
val TransparentColor = Color(0)

/**
 * Derives one TextFieldInteractionState per recomposition, and that state drives every color
 * chosen here. The same resolver is passed on to the measurement step so it can color other parts
 * from the state too.
 */
@Composable
fun OutlinedTextFieldDecoration(
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    shape: Shape,
    colors: TextFieldColors,
) {
    // The emptiness check uses the transformed text, not the raw value. A transformation that
    // emits characters for an empty value makes the field count as not empty. Keying remember on
    // both arguments re-runs the filter only when one of them changes.
    val input = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value))
    }.text.text
    // Reading the State's value here subscribes this composable, so focus changes trigger
    // recomposition and a new state.
    val focused = interactionSource.collectIsFocusedAsState().value

    // Focus is checked first, so a focused empty field is Focused, not UnfocusedEmpty. The empty
    // and non-empty cases are told apart only while the field is unfocused.
    val state = when {
        focused -> TextFieldInteractionState.Focused
        input.isEmpty() -> TextFieldInteractionState.UnfocusedEmpty
        else -> TextFieldInteractionState.UnfocusedNotEmpty
    }

    // The resolver is called with the current state and its result is stored as a Color. It also
    // receives the interaction source, colors, enabled and error flags.
    val resolveColor = TextFieldColorLambda(
        interactionSource = interactionSource,
        colors = colors,
        enabled = enabled,
        isError = isError
    )

    // Both styles come from the current theme. The flag below depends on whether each of them sets
    // a color.
    val typography = MaterialTheme.typography
    val inputTypography = typography.subtitle1
    val labelTypography = typography.caption

    // The resolved color fills in only when exactly one of the two styles leaves its color unset.
    val needsColorResolve = (inputTypography.color == Color.Unspecified) != (labelTypography.color == Color.Unspecified)

    // Starts from the caption color, the same style as labelTypography, so a specified caption
    // color is kept as is. Example: subtitle1 without a color and caption with one gives
    // needsColorResolve true, but this value is already specified and stays.
    var placeholderColor = MaterialTheme.typography.caption.color
    if (needsColorResolve && placeholderColor.isUnspecified) {
        placeholderColor = resolveColor(state)
    }

    // Same rule for the border, starting from subtitle1. In the example above this value is
    // unspecified and the flag is true, so it becomes resolveColor(state).
    var inputBorderColor = MaterialTheme.typography.subtitle1.color
    if (needsColorResolve && inputBorderColor.isUnspecified) {
        inputBorderColor = resolveColor(state)
    }

    // hasLabel is only a null check, so a label lambda that draws nothing still counts as a label.
    OutlinedTextFieldMeasurement(
        interactionState = state,
        placeholderColor = placeholderColor,
        inputBorderColor = inputBorderColor,
        colorFactory = resolveColor,
        hasLabel = label != null,
    ) {
        TextFieldDecorationContent(
            label = label,
            placeholder = placeholder,
            input = input,
            colors = colors,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            leading = leading,
            trailing = trailing,
            shape = shape,
            innerTextField = innerTextField,
            singleLine = singleLine,
            contentPadding = contentPadding,
            needsColorResolve = needsColorResolve,
        )
    }
}

/**
 * Entry point for TextFieldValue input, which carries selection along with text. The color and
 * autofill steps match BasicTextFieldString. keyboardType is passed through untouched, and
 * decorationBox may be null.
 */
@Composable
fun BasicTextFieldValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle = LocalTextStyle.current,
    decorationBox: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)?,
    readOnly: Boolean,
    keyboardType: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
) {
    // A color set in textStyle wins. Otherwise the color comes from colors for the current enabled
    // flag, so a disabled field with no style color uses the disabled text color.
    val resolvedTextColor = textStyle.color.let {
        if (it.isSpecified) it
        else colors.textColor(enabled).value
    }
    // The merged-in style sets only color, so every other attribute of textStyle is kept and the
    // color is always the resolved one.
    val finalStyle = textStyle.merge(TextStyle(color = resolvedTextColor))

    // Providing a transparent color hides the highlight the platform would draw over autofilled
    // text, for everything composed inside this block.
    CompositionLocalProvider(
        LocalAutofillHighlightColor provides TransparentColor
    ) {
        TextFieldContent(
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            interactionSource = interactionSource,
            colors = colors,
            keyboardType = keyboardType,
            value = value,
            onValueChange = onValueChange,
            textStyle = finalStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            label = label,
            placeholder = placeholder,
            decorationBox = decorationBox,
            shape = shape,
            contentPadding = contentPadding
        )
    }
}

/**
 * String version of BasicTextFieldValue with the same color resolution and autofill rule. It also
 * passes leading and trailing slots, and readOnly defaults to false here.
 */
@Composable
fun BasicTextFieldString(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)?,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors,
    contentPadding: PaddingValues
) {
    val resolvedTextColor = textStyle.color.let {
        if (it.isSpecified) it
        else colors.textColor(enabled).value
    }
    val finalStyle = textStyle.merge(TextStyle(color = resolvedTextColor))

    CompositionLocalProvider(
        LocalAutofillHighlightColor provides TransparentColor
    ) {
        TextFieldContent(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = finalStyle,
            label = label,
            placeholder = placeholder,
            leading = leading,
            trailing = trailing,
            readOnly = readOnly,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        )
    }
}

/**
 * Provides color as LocalContentColor in all cases, and additionally provides style when one is
 * given.
 */
@Composable
fun ProvideTextStyle(
    color: Color,
    style: TextStyle? = null,
    content: @Composable () -> Unit,
) {
    // Wraps content so the color provider is applied in both branches below.
    val coloredContent: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides color, content = content)
    }
    if (style != null) {
        // The first argument is a TextStyle, so this call resolves to the Material
        // ProvideTextStyle overload, not back to this function.
        ProvideTextStyle(style, coloredContent)
    } else {
        coloredContent()
    }
}

/**
 * Splits the content padding between an outer Box and the decoration. The sides with an icon get a
 * smaller inner inset, while the top and bottom padding pass through unchanged.
 */
@Composable
fun OutlinedTextFieldLayout(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    contentPadding: PaddingValues
) {
    // Start and end are resolved against the layout direction, so in right-to-left layouts the
    // start padding is the right-hand one.
    val shift = LocalLayoutDirection.current
    val leadingPadding = contentPadding.calculateStartPadding(shift)
    val trailingPadding = contentPadding.calculateEndPadding(shift)

    // An icon moves part of the horizontal content padding from the inner padding to the outer box.
    val leadingEdge = when (leading) {
        null -> 0.dp
        else -> (leadingPadding - TextFieldDimens.IconPaddingReduction).coerceAtLeast(0.dp)
    }
    // Mirrors the leading rule for the end side and the trailing slot.
    val trailingEdge = when (trailing) {
        null -> 0.dp
        else -> (trailingPadding - TextFieldDimens.IconPaddingReduction).coerceAtLeast(0.dp)
    }

    // The Box pads only horizontally, and only on the sides that carry an icon.
    Box(
        modifier = Modifier.padding(leadingEdge, 0.dp, trailingEdge, 0.dp)
    ) {
        OutlinedTextFieldDecoration(
            value = value,
            innerTextField = innerTextField,
            visualTransformation = visualTransformation,
            label = label,
            placeholder = placeholder,
            leading = leading,
            trailing = trailing,
            singleLine = singleLine,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            contentPadding = PaddingValues(
                start = if (leading != null) TextFieldDimens.IconSidePadding else leadingPadding,
                top = contentPadding.calculateTopPadding(),
                end = if (trailing != null) TextFieldDimens.IconSidePadding else trailingPadding,
                bottom = contentPadding.calculateBottomPadding()
            ),
            shape = shape,
            colors = colors
        )
    }
}
