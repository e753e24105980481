package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The colours banners and their labels draw with. */
data class Colors(val textColor: Color)

/** The text styles of the banners; withBaseStyle puts a style over the common base. */
data class TypographyStyles(val body: TextStyle) {
    companion object {
        private val base = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

        @JvmStatic
        fun withBaseStyle(style: TextStyle): TextStyle = base.merge(style)
    }
}

/** The banner theme: its minimum row height in dp and its locals. */
object Theme {
    const val minHeight = 56f

    @JvmField
    val colors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors(Color(0xFF30313D)) }

    @JvmField
    val typography: ProvidableCompositionLocal<TypographyStyles> =
        staticCompositionLocalOf { TypographyStyles(TypographyStyles.withBaseStyle(TextStyle(fontSize = 16.sp))) }
}
