package style

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme embedded payment elements draw in. */
@Composable
fun ElementTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
