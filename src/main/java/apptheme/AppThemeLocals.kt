package apptheme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The theme colours a row reads: its background. */
class Palette(val background: Color)

object AppThemeLocals {
    @JvmField
    val LocalPalette = staticCompositionLocalOf { Palette(Color(0xFFF6F8FA)) }
}
