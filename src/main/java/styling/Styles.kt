package styling

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A style set's colours, as ARGB. */
class StyleColors(private val backgroundArgb: Long) {
    fun background(): Color = Color(backgroundArgb)
}

/** The styles a screen draws with. */
class StyleSet(@JvmField val colors: StyleColors)

/** The default styles. */
object DefaultStyles {
    @JvmField
    val value = StyleSet(StyleColors(0xFFFFFFFF))
}

/** The composition's styles and the content padding. */
object Styles {
    @JvmField
    val localStyle = staticCompositionLocalOf { DefaultStyles.value }

    @JvmStatic
    fun contentPadding(): PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
}
