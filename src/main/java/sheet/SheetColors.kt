package sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Elevation, surface and scrim of a modal sheet; backgroundColor is the surface, shape rounds the
 * sheet's top corners.
 */
class SheetColors(val sheetElevation: Float, val surfaceColor: Color, val scrimColor: Color) {
    val backgroundColor: Color get() = surfaceColor
    val shape: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
}

object SheetColorsFactory {
    /** The surface comes as a packed colour value, as the callers hold it. */
    fun create(sheetElevation: Float, surfaceColor: Long, scrimColor: Color): SheetColors =
        SheetColors(sheetElevation, Color(surfaceColor.toULong()), scrimColor)
}
