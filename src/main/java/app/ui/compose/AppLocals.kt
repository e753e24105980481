@file:JvmName("AppLocals")

package app.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The colours the account screens draw with. Java reads background (behind a logo) and handle
 * (a sheet's drag handle) packed, through getBackground() and getHandle().
 */
data class AppColors(
    val accent: Color,
    val border: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val surface: Color,
    @get:JvmName("getBackground") val background: Color = Color.White,
    @get:JvmName("getHandle") val handle: Color = Color(0xFFD8DEE4),
    @get:JvmName("getPrimaryButton") val primaryButton: Color = Color(0xFF0570DE),
    @get:JvmName("getOnPrimaryButton") val onPrimaryButton: Color = Color.White,
    @get:JvmName("getSecondaryButton") val secondaryButton: Color = Color(0xFFF5F6F8),
    @get:JvmName("getOnSecondaryButton") val onSecondaryButton: Color = Color(0xFF353A44),
    val primaryGradientStart: Color = Color(0xFF0570DE),
    val primaryGradientEnd: Color = Color(0xFF7A5AF8),
    val secondaryGradientStart: Color = Color(0xFFD8DEE4),
    val secondaryGradientEnd: Color = Color(0xFF99A5B3),
    val fillBannerBackground: Color = Color(0xFFFFF8E1),
    val fillBannerIcon: Color = Color(0xFFB25E09),
    val fillBannerAction: Color = Color(0xFF0570DE),
    /** Top app bar icons (back, close). */
    val icon: Color = textSecondary,
) {
    /** The tint of plain icons, packed for Java: the icon colour. */
    @JvmField val iconTint: Long = icon.value.toLong()
}

/** The ripple colour of primary buttons. */
val PrimaryRippleColor = Color.White

/** The text styles the account screens write with. */
data class AppTypography(
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val label: TextStyle,
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
)

@JvmField
val LocalAppColors = staticCompositionLocalOf {
    AppColors(
        accent = Color(0xFF0570DE),
        border = Color(0xFFD8DEE4),
        textPrimary = Color(0xFF353A44),
        textSecondary = Color(0xFF596171),
        surface = Color(0xFFF5F6F8),
    )
}

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(
        title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        subtitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
        body = TextStyle(fontSize = 14.sp),
        label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    )
}
