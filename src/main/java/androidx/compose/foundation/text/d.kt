package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The app's draw block for a text cursor handle (a class the shrinker parked in this package):
 * a drop in the handle colour, round below and square at its top left corner.
 */
class d(private val color: Color, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = size.minDimension / 2
        drawCircle(color, radius, Offset(radius, radius))
        drawRect(color, Offset.Zero, Size(radius, radius))
    }
}
