package sheet

import androidx.compose.ui.graphics.Color

/** Elevation, surface and scrim of a modal sheet. */
class SheetColors(val sheetElevation: Float, val surfaceColor: Color, val scrimColor: Color)

object SheetColorsFactory {
    /** The surface comes as a packed colour value, as the callers hold it. */
    fun create(sheetElevation: Float, surfaceColor: Long, scrimColor: Color): SheetColors =
        SheetColors(sheetElevation, Color(surfaceColor.toULong()), scrimColor)
}
