/*
 * WrappedTextLambda later reads the layout back from layoutHolder.c. It uses the box at offset
 * text.length, which is the appended character, as the width of one ellipsis character.
 */
package app.text.inline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.C_2

// Lays out the text followed by one ellipsis character and stores the layout in the shared holder
internal class TextContentLambda(
   private val text: String,
   private val suffixChar: Char,
   private val color: Color,
   private val fontSize: TextUnit,
   private val letterSpacing: TextUnit,
   private val textDecoration: TextDecoration?,
   private val lineHeight: TextUnit,
   private val softWrap: Boolean,
   private val style: TextStyle,
   private val layoutHolder: C_2,
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      // No modifier or maxLines is given, and the caller's onTextLayout is not called here; the
      // callback only stores the layout.
      Text(
         text = text + suffixChar,
         color = color,
         fontSize = fontSize,
         letterSpacing = letterSpacing,
         textDecoration = textDecoration,
         lineHeight = lineHeight,
         softWrap = softWrap,
         onTextLayout = { layoutHolder.c = it },
         style = style,
      )
   }
}
