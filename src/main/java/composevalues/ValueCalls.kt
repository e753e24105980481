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
