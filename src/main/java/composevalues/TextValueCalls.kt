@file:JvmName("TextValueCalls")

package composevalues

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.compose.AppColors

/** Material's Text(text, color, style) with a packed colour, for Java callers. */
@Composable
fun Text(text: String, color: Long, style: TextStyle) {
    Text(text, color = Color(color.toULong()), style = style)
}

/** The account screens' secondary text colour, packed. */
fun textSecondary(colors: AppColors): Long = colors.textSecondary.value.toLong()
