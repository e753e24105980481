package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's locals read by LambdaDispatcher2: the sheet palette, light by default. */
object LocalSpacing {
    @JvmField
    val themeColors = staticCompositionLocalOf<Any> { ThemePalettes.light }
}
