package app.billing

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An error message under a form. */
object ErrorText {
    /** [text] in the theme's error colour and caption style. */
    @JvmStatic
    @Composable
    fun showError(text: String, modifier: Modifier = Modifier) {
        Text(text, modifier, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
    }
}
