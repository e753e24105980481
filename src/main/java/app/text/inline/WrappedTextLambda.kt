/*
 * Builds the string that is actually shown. If the measured text is wider than
 * constraints.maxWidth, it keeps whole grapheme clusters from both ends and joins them around the
 * ellipsis; otherwise the text is unchanged. It needs a TextLayoutResult already stored in
 * layoutHolder.c and cumulative cluster end offsets in charCounts.
 */
package app.text.inline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import java.util.ArrayList
import kotlin.jvm.internal.C_2

internal class WrappedTextLambda(
   private val layoutHolder: C_2,
   private val text: String,
   private val ellipsis: String,
   private val color: Color,
   private val fontSize: TextUnit,
   private val letterSpacing: TextUnit,
   private val textDecoration: TextDecoration?,
   private val lineHeight: TextUnit,
   private val softWrap: Boolean,
   private val onTextLayout: (TextLayoutResult) -> Unit,
   private val style: TextStyle,
   private val constraints: Constraints,
   private val maxLines: Int,
   private val charCounts: ArrayList<Int>,
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      val text =
         remember(text, ellipsis, layoutHolder.c as TextLayoutResult?) {
            // The stored layout must exist before this runs; if c is still null, the !! throws, so
            // the measuring pass has to come first.
            val layout = layoutHolder.c!! as TextLayoutResult
            val totalChars = text.lastIndex
            val availableWidth = constraints.maxWidth
            // Only shorten the text when it does not fit into the available width
            if (!(layout.getBoundingBox(totalChars).right <= availableWidth)) {
               // The measured layout ends with one extra ellipsis character after the text
               val ellipsisWidth = with(layout.getBoundingBox(totalChars + 1)) { right - left } * maxLines
               var availableWidthWithoutEllipsis = availableWidth - ellipsisWidth
               var customEnd = totalChars
               var start = 0
               var beginText = 0f
               var endText = 0f
               val beginTextList = mutableListOf<Char>()
               val endTextList = mutableListOf<Char>()
               var currentEnd = charCounts.lastIndex
               var beginLineIndex = 0
               // Alternately take whole graphemes from the start and from the end, keeping both sides balanced
               outer@ for (i in 0 until charCounts.size) {
                  // The two sides have met, so no characters remain between them.
                  if (start >= customEnd) break

                  val startChar = layout.getBoundingBox(start)
                  val endChar = layout.getBoundingBox(customEnd)
                  // This is the length of the next front cluster: with charCounts [1, 3, 4] and
                  // beginLineIndex 1, it is 3 - 1 = 2 chars.
                  val lineChars =
                     if (beginLineIndex == 0) charCounts[beginLineIndex]
                     else charCounts[beginLineIndex] - charCounts[beginLineIndex - 1]
                  // The narrower side grows first. On a tie, including the first pass with both at
                  // 0, the front is tried before the back.
                  if (beginText <= endText &&
                     startChar.right - startChar.left + beginText + endText <= availableWidthWithoutEllipsis
                  ) {
                     val chars = mutableListOf<Char>()
                     for (step in 0 until lineChars) {
                        // Any exception from indexing text or from getBoundingBox ends the whole
                        // search, keeping the clusters already committed.
                        if (runCatching {
                              chars.add(text[start])
                              beginText += layout.getBoundingBox(start).let { it.right - it.left }
                              start++
                           }.isFailure
                        ) {
                           break@outer
                        }
                     }
                     // The cluster is committed only if the widths still fit after all its chars
                     // were added.
                     if (beginText + endText <= availableWidthWithoutEllipsis) {
                        beginTextList.addAll(chars)
                        beginLineIndex++
                     }
                  } else if (beginText >= endText &&
                     endChar.right - endChar.left + (beginText + endText) <= availableWidthWithoutEllipsis
                  ) {
                     // Back clusters are read from the offsets in reverse, as the difference
                     // between the offset at currentEnd and the one before it.
                     val charsCount = charCounts[currentEnd]
                     val incrementedCount = charsCount - charCounts[currentEnd - 1]
                     val chars = mutableListOf<Char>()
                     for (step in 0 until incrementedCount) {
                        if (runCatching {
                              // Chars are inserted at index 0 while customEnd walks backwards, so
                              // each cluster keeps its original order.
                              chars.add(0, text[customEnd])
                              endText += layout.getBoundingBox(customEnd--).let { it.right - it.left }
                           }.isFailure
                        ) {
                           break@outer
                        }
                     }
                     if (endText + beginText <= availableWidthWithoutEllipsis) {
                        endTextList.addAll(0, chars)
                        currentEnd--
                     }
                  } else {
                     break
                  }
               }
               beginTextList.joinToString("") + ellipsis + endTextList.joinToString("")
            } else {
               text
            }
         }
      // maxLines 1 keeps the result on one line. Unlike the measuring Text, this one passes its
      // layouts to the caller's onTextLayout.
      Text(
         text = text,
         color = color,
         fontSize = fontSize,
         letterSpacing = letterSpacing,
         textDecoration = textDecoration,
         lineHeight = lineHeight,
         softWrap = softWrap,
         onTextLayout = onTextLayout,
         style = style,
         maxLines = 1,
      )
   }
}
