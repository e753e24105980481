/*
 * Holds a light or dark sheet theme and draws composable content under Material's default dark or
 * light colours to match it.
 */
package themeui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.runComposable

/** A sheet theme: light or dark. */
data class AppTheme(val dark: Boolean) {
    companion object {
        @JvmField
        val fallback = AppTheme(false)
    }
}

/** Draws content in a theme's colours. */
object ThemeHost {
    @JvmStatic
    fun show(theme: AppTheme, content: ComposableLambda, composer: Composer, changed: Int) = composer.runComposable {
        // Only the colours change; typography and shapes keep MaterialTheme's current values, and
        // content runs with changed flags of 0.
        MaterialTheme(colors = if (theme.dark) darkColors() else lightColors()) { content.invoke(currentComposer, 0) }
    }
}
