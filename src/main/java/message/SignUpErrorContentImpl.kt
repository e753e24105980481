/*
 * Shows a sign-up error message as one text line in the theme's error colour and body2 style,
 * padded 4 dp above and below.
 */
package message

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** The sign-up error message, in the error colour. */
@Composable
fun SignUpErrorContentImpl(text: String, modifier: Modifier = Modifier) {
    Text(text, color = MaterialTheme.colors.error, style = MaterialTheme.typography.body2, modifier = modifier.padding(vertical = 4.dp))
}
