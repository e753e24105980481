package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's locals read by LambdaDispatcher2: the sheet palette, light by default. */
object LocalSpacing {
    @JvmField
    val themeColors = staticCompositionLocalOf<Any> { ThemePalettes.light }

    /** The same sheet palette, by the name the menu code reads it under. */
    @JvmField
    val colors = themeColors

    /** The forms' sizes (the dividers' thickness), shared with theme.ThemeLocals. */
    @JvmField
    val dimensions = theme.ThemeLocals.LocalDimensions
}

/** The forms' sizes under the name the menu code gives them. */
typealias ThemeDimensions = theme.ThemeDimensions
