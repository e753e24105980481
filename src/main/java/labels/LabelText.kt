package labels

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A field or section label. */
object LabelText {
    /** [text] in the theme's subtitle style. */
    @JvmStatic
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier) {
        Text(text, modifier, style = MaterialTheme.typography.subtitle2)
    }
}
