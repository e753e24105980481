/*
 * Prepares the inputs for an ellipsized Compose Text. Empty text is drawn at once with a plain
 * Text. Otherwise it builds the ellipsis string and a list of grapheme cluster end offsets. It
 * then passes these, the style arguments and a new C_2 object to SubcomposeLayout through
 * RangeLoaderLambda.
 */
package app.text.inline

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import java.text.BreakIterator
import kotlin.jvm.internal.C_2

@Composable
fun EllipsizedText(
   text: String,
   modifier: Modifier = Modifier,
   color: Color = Color.Unspecified,
   fontSize: TextUnit = TextUnit.Unspecified,
   letterSpacing: TextUnit = TextUnit.Unspecified,
   decoration: TextDecoration? = null,
   lineHeight: TextUnit = TextUnit.Unspecified,
   softWrap: Boolean = true,
   onTextLayout: (TextLayoutResult) -> Unit = {},
   style: TextStyle = LocalTextStyle.current,
   ellipsisChar: Char = '.',
   maxLines: Int = 3,
) {
   // With no characters there is nothing to shorten, so the text is drawn with the given style and
   // skips all ellipsis and offset work.
   if (text.isEmpty()) {
      Text(
         text,
         modifier = modifier,
         color = color,
         fontSize = fontSize,
         letterSpacing = letterSpacing,
         textDecoration = decoration,
         lineHeight = lineHeight,
         softWrap = softWrap,
         onTextLayout = onTextLayout,
         style = style,
      )
      return
   }
   val textLayoutResult = C_2(0)
   // maxLines sets how many times ellipsisChar is repeated: with the defaults '.' and 3 this gives
   // "...".
   val ellipsis = ellipsisChar.toString().repeat(maxLines)
   // Cumulative end offsets of the grapheme clusters in the text
   val charBreakIterator = BreakIterator.getCharacterInstance()
   charBreakIterator.setText(text)
   val charCounts: ArrayList<Int> = ArrayList()
   // next() starts after offset 0, so the list holds each cluster's end offset and never 0; for
   // "ab" it is [1, 2].
   while (charBreakIterator.next() != BreakIterator.DONE) {
      charCounts.add(charBreakIterator.current())
   }
   SubcomposeLayout(
      modifier,
      RangeLoaderLambda(
         textLayoutResult,
         text,
         ellipsisChar,
         color,
         fontSize,
         letterSpacing,
         decoration,
         lineHeight,
         softWrap,
         style,
         ellipsis,
         onTextLayout,
         maxLines,
         charCounts,
      ),
   )
}
