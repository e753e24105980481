package theme

import app.theme.AppColors
import app.theme.ColorPalettes

/** The theme's defaults: its light colours. */
object ThemeDefaults {
    @JvmField
    val colors: AppColors = ColorPalettes.light
}
