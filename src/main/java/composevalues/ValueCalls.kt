@file:JvmName("ValueCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composevalues

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/*
 * Java's way to the Compose members that take or give value classes (Dp, DpSize, Color), whose
 * mangled names Java can't call. A Dp is its float value here; a colour or a DpSize its packed long.
 */

/** Color.Black, packed. */
@JvmField
val BLACK: Long = Color.Black.value.toLong()

/** Color.White, packed. */
@JvmField
val WHITE: Long = Color.White.value.toLong()

/** Color.Gray, packed. */
@JvmField
val GRAY: Long = Color.Gray.value.toLong()

/** Modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.size(width.dp, height.dp). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.shadow(elevation.dp, shape, clip), with the default shadow colours. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier = modifier.shadow(elevation.dp, shape, clip)

/** RoundedCornerShape(size.dp). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** DpSize(width.dp, height.dp), packed. */
fun dpSize(width: Float, height: Float): Long = DpSize(width.dp, height.dp).packedValue

/** A packed DpSize's width in dp. */
fun width(size: Long): Float = DpSize(size).width.value

/** A packed DpSize's height in dp. */
fun height(size: Long): Float = DpSize(size).height.value

/** The theme's surface colour, packed. */
fun surface(colors: Colors): Long = colors.surface.value.toLong()

/** Material's Icon(painter, contentDescription, modifier, tint) with a packed tint. */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** ExposedDropdownMenuDefaults.outlinedTextFieldColors with its first 13 colours packed, on an explicit Composer. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun outlinedTextFieldColors(
    text: Long, disabledText: Long, background: Long, cursor: Long, errorCursor: Long, focusedBorder: Long,
    unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long, leadingIcon: Long, disabledLeadingIcon: Long,
    errorLeadingIcon: Long, trailingIcon: Long, composer: androidx.compose.runtime.Composer,
): androidx.compose.material.TextFieldColors = composer.runComposable {
    androidx.compose.material.ExposedDropdownMenuDefaults.outlinedTextFieldColors(
        Color(text.toULong()), Color(disabledText.toULong()), Color(background.toULong()), Color(cursor.toULong()),
        Color(errorCursor.toULong()), Color(focusedBorder.toULong()), Color(unfocusedBorder.toULong()),
        Color(disabledBorder.toULong()), Color(errorBorder.toULong()), Color(leadingIcon.toULong()),
        Color(disabledLeadingIcon.toULong()), Color(errorLeadingIcon.toULong()), Color(trailingIcon.toULong()),
    )
}

/** Material's OutlinedTextField over a String, with the slots OutlinedAlphaTextField fills, on an explicit Composer; readOnly 0 is editable. */
fun outlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, singleLine: Boolean,
    textStyle: androidx.compose.ui.text.TextStyle?, leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?, label: (@Composable () -> Unit)?, enabled: Boolean,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions, maxLines: Int, readOnly: Int, shape: Shape,
    colors: androidx.compose.material.TextFieldColors, composer: androidx.compose.runtime.Composer, changed: Int,
) = composer.runComposable { androidx.compose.material.OutlinedTextField(
    value, onValueChange, modifier, enabled, readOnly != 0,
    textStyle ?: androidx.compose.material.LocalTextStyle.current, label, null, leadingIcon, trailingIcon,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
    maxLines = maxLines, shape = shape, colors = colors,
) }
