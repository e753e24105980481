package style

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** A themed surface's colours, packed: its background and the content drawn on it. */
class ThemeColors(@JvmField val background: Long, @JvmField val contentColor: Long)

/** A themed surface's corner radius, in dp. */
class ThemeDimensions(@JvmField val cornerRadius: Float)

/** The composition locals the themed surfaces read their colours and corners from. */
object LocalSpacing {
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf {
        ThemeColors(Color(0xFFF6F8FA).value.toLong(), Color(0xFF30313D).value.toLong())
    }

    @JvmField
    val dimensions: ProvidableCompositionLocal<ThemeDimensions> = staticCompositionLocalOf { ThemeDimensions(8f) }
}
