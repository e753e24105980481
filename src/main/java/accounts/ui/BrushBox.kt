package accounts.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** A box outlined with [brush] at [width] dp; BrushBoxComposable restarts it. */
@Composable
fun BrushBox(modifier: Modifier = Modifier, width: Float, brush: Brush) {
    Box(modifier.border(width.dp, brush, RectangleShape))
}
