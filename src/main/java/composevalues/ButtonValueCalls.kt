@file:JvmName("ButtonValueCalls")

package composevalues

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * More of Java's way to value-class Compose members (see ValueCalls): a Dp as its float value, a
 * colour as its packed long.
 */

/** Modifier.defaultMinSize(minWidth.dp, minHeight.dp); NaN is Dp.Unspecified. */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** BorderStroke(width.dp, color). */
fun borderStroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** Material's ButtonDefaults.buttonColors with packed colours; 0 leaves one to the default. */
@Composable
fun buttonColors(
    backgroundColor: Long,
    contentColor: Long,
    disabledBackgroundColor: Long,
    disabledContentColor: Long,
): ButtonColors {
    val background = Color(backgroundColor.toULong())
    fun pick(value: Long, fallback: Color) = if (value == 0L) fallback else Color(value.toULong())
    return ButtonDefaults.buttonColors(
        backgroundColor = background,
        contentColor = pick(contentColor, contentColorFor(background)),
        disabledBackgroundColor = pick(disabledBackgroundColor, background),
        disabledContentColor = pick(disabledContentColor, MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)),
    )
}

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** The theme's secondary colour, packed. */
fun secondary(colors: Colors): Long = colors.secondary.value.toLong()

/** Color.Unspecified, packed. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** color.copy(alpha = alpha), packed. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
