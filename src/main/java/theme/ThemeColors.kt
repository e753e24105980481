package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Theme colours the sheet's icons and forms read: the icon tint (packed), the dividers' colour and the Material
 * colours; surface, secondary text and divider colours packed for the Java composables.
 */
class ThemeColors(@JvmField val iconTint: Long, val divider: Color = Color.Black.copy(alpha = 0.12f), @JvmField val colors: Colors = lightColors()) {
    @JvmField
    val surface: Long = Color.White.value.toLong()

    @JvmField
    val secondaryTextColor: Long = Color(0xFF6A7383).value.toLong()

    /** The colour of body text on the surface, packed. */
    @JvmField
    val textColor: Long = colors.onSurface.value.toLong()

    @JvmField
    val dividerColor: Long = divider.value.toLong()
}
