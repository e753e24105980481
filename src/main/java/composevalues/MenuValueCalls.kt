@file:JvmName("MenuValueCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composevalues

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/*
 * More of Java's way to Compose members taking Dp (see ValueCalls): a Dp is its float value here.
 */

/** Modifier.padding(horizontal = horizontal.dp). */
fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

/** Modifier.padding(bottom = bottom.dp). */
fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)

/** Modifier.padding(vertical = vertical.dp). */
fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)

/** PaddingValues(horizontal.dp, vertical.dp). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** A text style of these packed TextUnits (sp), weight and family. */
fun textStyle(fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, lineHeight: Long): TextStyle =
    TextStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = TextUnit(lineHeight))

/** ButtonDefaults.elevation with every state at this elevation (dp). */
fun buttonElevation(elevation: Float, composer: Composer): ButtonElevation = composer.runComposable {
    ButtonDefaults.elevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp)
}

/** Modifier.widthIn(min = min.dp). */
fun widthIn(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = min.dp)

/** The width of a (boxed) DpSize, in dp. */
fun width(size: Any): Float = (size as DpSize).width.value

/** infiniteRepeatable(spec, repeatMode), with no start offset. */
fun infiniteRepeatable(spec: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode): InfiniteRepeatableSpec<Float> =
    androidx.compose.animation.core.infiniteRepeatable(spec, repeatMode)

/** A boxed Dp of this value. */
fun dp(value: Float): Dp? = value.dp

/** The bottom padding of these values, in dp. */
fun bottomInset(values: PaddingValues): Float = values.calculateBottomPadding().value

/** Material's Divider in this colour, thickness.dp thick, starting startIndent.dp in. */
@Suppress("UNUSED_PARAMETER")
fun divider(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable { Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp) }
