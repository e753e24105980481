package app.billing

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Nothing to show: an empty box laid out by modifier. */
@Composable
fun EmptyContent(modifier: Modifier) {
    Box(modifier)
}
