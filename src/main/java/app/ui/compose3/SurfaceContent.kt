package app.ui.compose3

import androidx.compose.runtime.Composable
import app.theme.AppColors
import androidx.compose.ui.graphics.Color

/** The rounded surface's content slot: its callers put nothing in it. */
object SurfaceContent {
    val body: @Composable () -> Unit = {}
}

/** The theme's surface colour. */
internal val AppColors.surfaceColor: Color get() = Color(surface.toULong())

/** The tint of icons on the surface: the theme's secondary text colour. */
internal val AppColors.iconTint: Color get() = Color(textSecondary.toULong())
