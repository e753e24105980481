package components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A spinner shown while a screen loads. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}
