@file:JvmName("CvcValueCalls")

package composevalues

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** Arrangement.spacedBy(space dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Padding in dp on every side. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** A new layout node's init step (Updater.init): runs block on the node once, when it is inserted. */
@Suppress("UNCHECKED_CAST")
fun initNode(composer: Composer, block: Function1<*, *>) {
    if (composer.inserting) composer.apply<Unit, Any?>(Unit) { (block as (Any?) -> Unit)(this) }
}

/** The colours' onSurface, packed. */
fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

/** The colours' primary, packed. */
fun primary(colors: Colors): Long = colors.primary.value.toLong()

/**
 * Material's Text with its colour packed: the text, modifier, colour, weight, style, and maxLines
 * (0: unlimited) with overflow 2 (ellipsis); the other settings keep Text's defaults.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.runComposable {
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style ?: LocalTextStyle.current,
    )
}

/** Material's Divider with its colour packed and its thickness and indent in dp. */
fun Divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable { Divider(modifier ?: Modifier, Color(color.toULong()), thickness.dp, startIndent.dp) }

/** Modifier.clickable(enabled, onClickLabel, role, onClick) with the role left out. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled, onClickLabel, onClick = onClick)

/** Padding in dp: horizontal and vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.selectable(selected, enabled, onClick). */
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.selectable(selected, enabled = enabled, onClick = onClick)

/** The outlined text field's inner top padding, in dp. */
fun outlinedTextFieldPadding(): Float = 8f

/** The outlined text field's border (TextFieldDefaults.BorderBox); thicknesses in dp, 0 for the defaults. */
@OptIn(ExperimentalMaterialApi::class)
fun BorderBox(
    enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape,
    focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int,
) = composer.runComposable {
    TextFieldDefaults.BorderBox(
        enabled, isError, interactionSource, colors, shape,
        if (focusedBorderThickness > 0f) focusedBorderThickness.dp else TextFieldDefaults.FocusedBorderThickness,
        if (unfocusedBorderThickness > 0f) unfocusedBorderThickness.dp else TextFieldDefaults.UnfocusedBorderThickness,
    )
}

/** Material's CircularProgressIndicator with its colours packed and its stroke width in dp. */
fun CircularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable { CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp) }
