package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's locals read by LambdaDispatcher2: the fixed brand colours. */
object LocalSpacing {
    @JvmField
    val themeColors = staticCompositionLocalOf<Any> { ThemeColors }
}
