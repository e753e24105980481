package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/** How a card is drawn: with its border, or flat. */
enum class CardStyle { Outlined, Flat }

/** A card's background and border colours. */
class CardColors(val background: Color, val border: Color)

/** Spacing values of the sheets: elevation in dp. */
class Spacing(val elevation: Float)

/** The app's theme: Material colours, type and shapes plus its spacing, as composition locals. */
object LocalSpacing {

    /** A modal sheet's standard elevation. */
    private val DefaultSpacing = Spacing(elevation = 16f)

    private val LocalSpacingValues = staticCompositionLocalOf { DefaultSpacing }

    /** The theme colours icons read; the default tints them grey. */
    @JvmField
    val compositionLocal = staticCompositionLocalOf { ThemeColors(Color(0xFF6A7383).value.toLong()) }

    /** The colours of bordered cards (field groups); the default is a white card with a light grey border. */
    @JvmField
    val LocalCardColors = staticCompositionLocalOf { CardColors(Color.White, Color(0xFFE0E6EB)) }

    /** Whether cards are drawn outlined or flat. */
    @JvmField
    val LocalCardStyle = staticCompositionLocalOf { CardStyle.Outlined }

    /** A card's 1 dp border in the card border colour, dimmed while the card is locked. */
    @Composable
    fun cardBorder(locked: Boolean): BorderStroke {
        val border = LocalCardColors.current.border
        return BorderStroke(1.dp, if (locked) border.copy(alpha = 0.5f) else border)
    }

    /** The spacing provided by the nearest [provide]. */
    val current: Spacing
        @Composable @ReadOnlyComposable get() = LocalSpacingValues.current

    /** Whether a packed colour is light: its luminance is above one half. */
    @JvmStatic
    fun isLight(color: Long): Boolean = Color(color.toULong()).luminance() > 0.5f

    /** Whether a packed colour is dark: not light. */
    @JvmStatic
    fun isDark(color: Long): Boolean = !isLight(color)

    /**
     * Applies the theme to content. Each part left null takes its default: colours follow the
     * system's dark setting unless isDark says otherwise.
     */
    @JvmStatic
    @Composable
    fun provide(
        colors: Colors? = null,
        typography: Typography? = null,
        shapes: Shapes? = null,
        spacing: Spacing? = null,
        isDark: Boolean? = null,
        lightColors: Colors? = null,
        darkColors: Colors? = null,
        content: @Composable () -> Unit,
    ) {
        val dark = isDark ?: isSystemInDarkTheme()
        val themeColors = colors ?: if (dark) darkColors ?: darkColors() else lightColors ?: lightColors()
        CompositionLocalProvider(LocalSpacingValues provides (spacing ?: DefaultSpacing)) {
            MaterialTheme(
                colors = themeColors,
                typography = typography ?: MaterialTheme.typography,
                shapes = shapes ?: MaterialTheme.shapes,
                content = content,
            )
        }
    }
}
