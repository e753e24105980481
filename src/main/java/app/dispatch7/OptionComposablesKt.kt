/*
 * Draws one selectable option row in Compose. RadioOptionItem works out the padding from the
 * option's content kind and insets, makes the whole row selectable, and passes both to OptionBody.
 * OptionBody picks a container by kind: a card for plain, an end-aligned group or icon layout, or
 * a radio button row. Inside that container, FieldContentLambda lines up spacers, the icon,
 * OptionText and an optional indicator. OptionText takes its colours and styles from the option
 * and dims them when the row is disabled.
 */
@file:JvmName("OptionComposablesKt")
package app.dispatch7

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.GroupOptionEnd
import app.components.IconOptionEnd
import app.components.OptionIndicator
import app.repository2.OptionContent
import app.repository2.OptionContentGroup
import app.repository2.OptionContentIcon
import app.repository2.OptionContentPlain
import app.repository2.OptionContentRadio
import app.repository2.OptionItem
import app.repository2.toTextStyle
import app.theme.LocalThemeColors
import app.theme.optionBorder
import app.theme.cardBackground
import app.theme.cardSubtitle
import app.theme.cardTitle
import app.theme.subtitle

// ---------- Visual option item ----------

@Composable
fun RadioOptionItem(
    enabled: Boolean,
    selected: Boolean,
    selectionEnabled: Boolean = enabled,
    showIndicator: Boolean,
    icon: @Composable RowScope.() -> Unit,
    title: String,
    supporting: String?,
    label: String?,
    onClick: () -> Unit,
    tag: String? = null,
    modifier: Modifier,
    option: OptionItem,
    trailing: (@Composable RowScope.() -> Unit)?,
) {
    // A supporting line lowers the added top and bottom space from 12dp to 8dp. getLeadingInset
    // supplies both start and end, and getTrailingInset supplies both top and bottom. For example,
    // verticalPadding 4dp, supporting present and extraTop null give top = 4 + 8 + 0 = 12dp.
    val topPad = if (supporting != null) 8.dp else 12.dp
    // Content padding plus the optional extra top/bottom space from the item's insets
    val padValues = PaddingValues(
        start = option.content.getLeadingInset(),
        top = option.content.getTrailingInset() + topPad + (option.insets?.extraTop ?: 0.dp),
        end = option.content.getLeadingInset(),
        bottom = option.content.getTrailingInset() + topPad + (option.insets?.extraBottom ?: 0.dp),
    )

    // Selectability follows selectionEnabled, which defaults to enabled but can be set apart from
    // it. A row can then look enabled yet ignore clicks, or the other way round. This modifier
    // becomes the container's modifier in OptionBody.
    val selectableModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 52.dp)
        .selectable(
            selected = selected,
            enabled = selectionEnabled,
            onClick = onClick,
        )

    // The labelled row below is the shared content that every container kind wraps.
    OptionBody(option, enabled, selected, padValues, selectableModifier, trailing, onClick) {
        // The test tag goes on this inner row only, not on the selectable container.
        FieldContentLambda(
            enabled = enabled,
            showIndicator = showIndicator,
            icon = icon,
            title = title,
            supporting = supporting,
            label = label,
            option = option,
            modifier = if (tag != null) Modifier.testTag(tag) else Modifier,
        )
    }
}

@Composable
fun OptionGroupItem(
    selected: Boolean,
    padValues: PaddingValues,
    trailing: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier,
    option: OptionContentGroup,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The group end shows the selection state; enabled and onClick are not passed to this kind.
    OptionLayout(
        padValues = padValues,
        trailing = trailing,
        modifier = modifier,
        end = {
            GroupOptionEnd(selected = selected, group = option)
        },
        content = content,
    )
}

@Composable
fun IconOptionItem(
    padValues: PaddingValues,
    trailing: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier,
    option: OptionContentIcon,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The icon kind receives neither selected nor enabled, so its look does not change with them.
    OptionLayout(
        padValues = padValues,
        trailing = trailing,
        modifier = modifier,
        end = {
            IconOptionEnd(option = option)
        },
        content = content,
    )
}

@Composable
fun CardOptionItem(
    enabled: Boolean,
    selected: Boolean,
    padValues: PaddingValues,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clip comes before the caller's modifier, so the selectable click indication drawn later
    // is cut to the card's shape. When disabled, the whole card is drawn at 0.6 alpha.
    Card(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .then(modifier.alpha(if (enabled) 1f else 0.6f)),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = LocalThemeColors.current.cardBackground,
        border = optionBorder(selected),
        elevation = if (selected) 1.5.dp else 0.dp,
    ) {
        // For cards the padding sits inside the Card. The other kinds pad the row after the
        // selectable modifier, so the padding stays inside the click area.
        Column(Modifier.padding(padValues)) {
            content()
        }
    }
}

/**
 * Kotlin callers use FieldContentLambda; the JvmName only changes the name seen from the JVM.
 */
@Composable
@JvmName("LabelledOptionRow")
fun FieldContentLambda(
    enabled: Boolean,
    showIndicator: Boolean,
    icon: @Composable RowScope.() -> Unit,
    title: String,
    supporting: String?,
    label: String?,
    option: OptionItem,
    modifier: Modifier,
) {
    val insets = option.insets
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Without insets, the leading space is 0dp and the gap after the icon is 12dp.
        Spacer(Modifier.size(insets?.leadingSpace ?: 0.dp))
        icon()
        Spacer(Modifier.size(insets?.iconSpacing ?: 12.dp))
        OptionText(title, supporting, enabled, label, option)
        if (showIndicator) {
            // The asymmetric padding sets the indicator 12dp off the text and 6dp from the end.
            OptionIndicator(Modifier.padding(start = 12.dp, top = 4.dp, end = 6.dp, bottom = 4.dp))
        }
    }
}

@Composable
fun OptionBody(
    option: OptionItem,
    enabled: Boolean,
    selected: Boolean,
    padValues: PaddingValues,
    modifier: Modifier,
    trailing: (@Composable RowScope.() -> Unit)?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Each branch passes on only what that kind uses. Only the radio row gets onClick, only group
    // and icon get trailing, and only card and radio get enabled.
    when (val kind = option.content) {
        is OptionContentPlain -> CardOptionItem(enabled, selected, padValues, modifier) { content() }
        is OptionContentGroup -> OptionGroupItem(selected, padValues, trailing, modifier, kind) { content() }
        is OptionContentIcon -> IconOptionItem(padValues, trailing, modifier, kind) { content() }
        is OptionContentRadio -> RadioOptionRow(enabled, selected, padValues, onClick, modifier, kind) { content() }
    }
}

@Composable
fun RadioOptionRow(
    enabled: Boolean,
    selected: Boolean,
    padValues: PaddingValues,
    onClick: () -> Unit,
    modifier: Modifier,
    option: OptionContentRadio,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The palette follows the system dark setting, not the app theme.
    val c = if (isSystemInDarkTheme()) {
        option.darkColors
    } else {
        option.lightColors
    }

    // Padding comes after the caller's selectable modifier, so the padded area is still clickable.
    // The RadioButton also calls onClick, so a tap on either one fires it.
    Row(
        modifier = modifier.padding(padValues),
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.align(Alignment.CenterVertically).size(20.dp),
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = Color(c.selectedColor),
                unselectedColor = Color(c.unselectedColor),
            ),
        )
        // This fixed 12dp gap separates the 20dp radio from the text column.
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
        ) {
            content()
        }
    }
}

@Composable
fun OptionLayout(
    padValues: PaddingValues,
    trailing: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier,
    end: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The content column sits at the start, and the weighted spacer pushes end to the far edge.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(padValues),
    ) {
        Column(verticalArrangement = Arrangement.Center) {
            content()
            // This Row is always emitted, even when trailing is null, in which case it stays
            // empty. When trailing is set, it is indented 36dp (24 + 12) from the content's start.
            Row {
                if (trailing != null) {
                    Spacer(Modifier.width(24.dp + 12.dp))
                    trailing()
                }
            }
        }
        // fill = true lets the spacer take all remaining width, so end is placed flush against the
        // end padding.
        Spacer(Modifier.weight(1f, fill = true))
        end()
    }
}

@Composable
fun OptionText(
    title: String,
    supporting: String?,
    enabled: Boolean,
    label: String?,
    option: OptionItem,
) {
    // This is a var because the disabled branch below replaces it with a dimmed copy.
    var titleColor = if (option.content is OptionContentPlain) {
        LocalThemeColors.current.cardTitle
    } else {
        MaterialTheme.colors.primary
    }

    Column {
        // A style set on the option overrides the theme default of body1 at Medium weight.
        val titleStyle = option.titleStyle?.toTextStyle()
            ?: MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
        if (!enabled) {
            // copy sets alpha to 0.6 outright rather than multiplying it. For plain cards, the
            // card's own 0.6 alpha also applies, so a disabled plain title ends up at about 0.36
            // opacity.
            titleColor = titleColor.copy(alpha = 0.6f)
        }
        // The title is one line with an ellipsis. A content description is added only when label
        // is non-null.
        Text(
            text = title,
            modifier = Modifier.semantics { label?.let { contentDescription = it } },
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle,
        )
        // Only null hides the supporting line; an empty string still emits a Text.
        if (supporting != null) {
            val supportingColor = if (option.content is OptionContentPlain) {
                LocalThemeColors.current.cardSubtitle
            } else {
                LocalThemeColors.current.subtitle
            }
            // As with the title, an option style overrides the caption default at Normal weight.
            val supportingStyle = option.subtitleStyle?.toTextStyle()
                ?: MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Normal)

            Text(
                text = supporting,
                color = if (!enabled) supportingColor.copy(alpha = 0.6f) else supportingColor,
                style = supportingStyle,
            )
        }
    }
}

// ---------- Inset resolution ----------

// Horizontal padding used for the start and end of an option
fun OptionContent.getLeadingInset(): Dp = when (this) {
    is OptionContentPlain -> 12.dp
    is OptionContentGroup -> horizontalPadding
    is OptionContentIcon -> horizontalPadding
    is OptionContentRadio -> horizontalPadding
}

// Vertical padding used for the top and bottom of an option
fun OptionContent.getTrailingInset(): Dp = when (this) {
    is OptionContentPlain -> verticalPadding
    is OptionContentGroup -> verticalPadding
    is OptionContentIcon -> verticalPadding
    is OptionContentRadio -> verticalPadding
}
