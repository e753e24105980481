@file:JvmName("LabelValueCalls")

package composevalues

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A packed colour from an ARGB int. */
fun color(argb: Int): Long = Color(argb).value.toLong()

/** A painter filling with a colour given as ARGB bits. */
fun colorPainter(argb: Long): ColorPainter = ColorPainter(Color(argb))

/** Color.Unspecified, packed. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** Padding in dp on the start, top and end sides. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float): Modifier = modifier.padding(start = start.dp, top = top.dp, end = end.dp)

/** The theme's label text style. */
@Composable
fun labelStyle(): TextStyle = MaterialTheme.typography.caption

/** Material's Text(text, modifier, color, textAlign, style) with a packed colour and the align's int value (1 Left .. 6 End). */
@Composable
fun Text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
    Text(text, modifier, color = Color(color.toULong()), textAlign = TextAlign.values()[textAlign - 1], style = style)
}
