package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Applies a sheet palette: provides it under [LocalSpacing.themeColors] and themes Material with its colours. */
object ThemeProvider {
    /** Slots 1 and 3-6 are left at their defaults by the callers. */
    @JvmStatic
    @Composable
    fun ProvideTheme(
        colors: ThemeColors = ThemePalettes.light,
        shapes: Shapes? = null,
        typography: Typography? = null,
        slot3: Any? = null,
        slot4: Any? = null,
        slot5: Any? = null,
        slot6: Any? = null,
        content: @Composable () -> Unit,
    ) {
        CompositionLocalProvider(LocalSpacing.themeColors provides colors) {
            MaterialTheme(
                colors = colors.materialColors,
                typography = typography ?: MaterialTheme.typography,
                shapes = shapes ?: MaterialTheme.shapes,
                content = content,
            )
        }
    }
}
