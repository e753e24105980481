/*
 * Draws a field's message line as plain text in the current Material theme's caption style.
 */
package form

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A field's message line. */
@Composable
fun MessageText(text: String) {
    Text(text, style = MaterialTheme.typography.caption)
}
