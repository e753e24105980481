package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/** One line of text that ends in an ellipsis where it does not fit. */
@Composable
fun EllipsizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    style: TextStyle = TextStyle.Default,
) {
    Text(text, modifier, color = color, textDecoration = textDecoration, maxLines = 1, overflow = TextOverflow.Ellipsis, style = style)
}
