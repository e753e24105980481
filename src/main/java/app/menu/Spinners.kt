package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An indefinite progress ring. */
@Composable
fun Spinner(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier)
}

/** An indefinite progress ring in the given colour, its stroke strokeWidth dp wide. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, color: Color, strokeWidth: Int) {
    CircularProgressIndicator(modifier, color = color, strokeWidth = strokeWidth.dp)
}

/** What a pane shows while its content loads: a spinner in the middle of its width. */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Spinner(Modifier.size(36.dp))
    }
}
