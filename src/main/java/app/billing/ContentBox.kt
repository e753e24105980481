package app.billing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/** A content slot with nothing in it yet: a box laid out by modifier. */
@Composable
fun ContentBox(modifier: Modifier) {
    Box(modifier)
}

/** A text cursor's handle: a drop in the primary colour, its point at the top left. */
@Composable
fun CursorHandle(modifier: Modifier = Modifier) {
    val color = MaterialTheme.colors.primary
    Canvas(modifier.size(25.dp, 25.dp)) {
        val half = size.width / 2
        drawCircle(color, half, Offset(half, half))
        drawRect(color, Offset.Zero, Size(half, half))
    }
}
