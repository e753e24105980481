@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.lambdas.Settings

/** The themed screens' colours, packed (Compose colour values), isDark first. */
class AppColors(
    @JvmField val isDark: Boolean,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textTertiary: Long,
    @JvmField val primaryContainer: Long,
    @JvmField val border: Long,
    @JvmField val borderFocus: Long,
    @JvmField val error: Long,
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val progressTrack: Long,
    @JvmField val amount: Long,
    @JvmField val amountPositive: Long,
    @JvmField val amountNegative: Long,
    @JvmField val headerGradientStart: Long,
    @JvmField val headerGradientEnd: Long,
    @JvmField val headerText: Long,
    @JvmField val headerOnPrimary: Long,
    @JvmField val topBarText: Long,
    @JvmField val topBarIcon: Long,
    @JvmField val navBackground: Long,
    @JvmField val navText: Long,
    @JvmField val navSelected: Long,
    @JvmField val fabBackground: Long,
    @JvmField val fabIcon: Long,
)

/** The light and dark palettes the theme starts from. */
object ColorPalettes {
    private fun argb(value: Long) = Color(value).value.toLong()

    private fun palette(isDark: Boolean, vararg argb: Long) = AppColors(
        isDark, argb(argb[0]), argb(argb[1]), argb(argb[2]), argb(argb[3]), argb(argb[4]), argb(argb[5]), argb(argb[6]),
        argb(argb[7]), argb(argb[8]), argb(argb[9]), argb(argb[10]), argb(argb[11]), argb(argb[12]), argb(argb[13]),
        argb(argb[14]), argb(argb[15]), argb(argb[16]), argb(argb[17]), argb(argb[18]), argb(argb[19]), argb(argb[20]),
        argb(argb[21]), argb(argb[22]), argb(argb[23]), argb(argb[24]), argb(argb[25]),
    )

    @JvmField
    val light = palette(
        false, 0xFFFFFFFF, 0xFFF6F8FA, 0xFF30313D, 0xFF6A7383, 0xFF8792A2, 0xFFE5F6EC, 0xFFE0E6EB, 0xFF00D66F,
        0xFFDF1B41, 0xFF00D66F, 0xFF011E0F, 0xFFEBEEF1, 0xFF30313D, 0xFF1A7F4B, 0xFFDF1B41, 0xFF00D66F,
        0xFF00A651, 0xFFFFFFFF, 0xFF011E0F, 0xFF30313D, 0xFF6A7383, 0xFFFFFFFF, 0xFF6A7383, 0xFF00D66F,
        0xFF00D66F, 0xFF011E0F,
    )

    @JvmField
    val dark = palette(
        true, 0xFF1A1B25, 0xFF2E303D, 0xFFFFFFFF, 0xFFA3ACBA, 0xFF8792A2, 0xFF0D3F26, 0xFF404452, 0xFF00D66F,
        0xFFFF5A6D, 0xFF00D66F, 0xFF011E0F, 0xFF404452, 0xFFFFFFFF, 0xFF3BD68A, 0xFFFF5A6D, 0xFF00D66F,
        0xFF00A651, 0xFFFFFFFF, 0xFF011E0F, 0xFFFFFFFF, 0xFFA3ACBA, 0xFF1A1B25, 0xFFA3ACBA, 0xFF00D66F,
        0xFF00D66F, 0xFF011E0F,
    )
}

/** The themed screens' shapes and button height (dp). */
data class AppDimens(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
    val buttonHeight: Float,
) {
    companion object {
        /** A shape with corners of the given radius in dp. */
        @JvmStatic
        fun corners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    }
}

/** The seven text styles of the themed screens. */
data class TextStyles(
    val title: TextStyle,
    val body: TextStyle,
    val bodyEmphasis: TextStyle,
    val detail: TextStyle,
    val detailEmphasis: TextStyle,
    val caption: TextStyle,
    val captionEmphasis: TextStyle,
) {
    companion object {
        /** A style of the given packed size and line height, weight and family; the rest default. */
        @JvmStatic
        fun of(
            color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
            fontStyle: Int, fontSynthesis: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, defaults: Int,
        ): TextStyle = TextStyle(
            fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            lineHeight = TextUnit(lineHeight), platformStyle = platformStyle,
        )

        /** The packed colour of a style. */
        @JvmStatic
        fun colorOf(style: TextStyle): Long = style.color.value.toLong()

        /** A copy of style with the given packed colour, platform style and line-height style. */
        @JvmStatic
        fun copy(
            style: TextStyle, background: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: Int, color: Long, platformStyle: PlatformTextStyle?,
            lineHeightStyle: LineHeightStyle?, defaults: Int,
        ): TextStyle = style.copy(
            color = Color(color.toULong()), platformStyle = platformStyle, lineHeightStyle = lineHeightStyle,
        )
    }
}

/** The theme's colours, as the themed screens read them. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = AppTheme.LocalAppColors

/** Runs content in the app theme for settings (null: the default palette and shapes, following the system). */
@Composable
fun AppTheme(settings: Settings?, content: @Composable () -> Unit) {
    AppTheme.ThemedContent(settings, content as ComposableLambdaImpl, currentComposer, 1)
}
