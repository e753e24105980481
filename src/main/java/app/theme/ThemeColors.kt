package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * A sheet's colour palette: eight packed colours (surface, border, divider, content on the surface, subtitle,
 * cursor, placeholder, icons) and the Material colours. The companion keeps the fixed brand colours, packed: the
 * Link button's background and its content.
 */
class ThemeColors(
    val surface: Long,
    val border: Long,
    val divider: Long,
    val onSurface: Long,
    val subtitle: Long,
    val cursor: Long,
    val placeholder: Long,
    val icon: Long,
    @JvmField val materialColors: Colors,
) {
    /** Icons drawn on the sheet take the palette's icon colour. */
    val iconTint: Color get() = Color(icon.toULong())

    companion object {
        @JvmField
        val buttonBackground: Long = Color(0xFF00D66F).value.toLong()

        @JvmField
        val buttonContent: Long = Color(0xFF011E0F).value.toLong()

        /** A copy of [colors]; bit n of [defaults] (0-8) keeps that field of [colors] instead of the one given. */
        @JvmStatic
        fun copy(
            colors: ThemeColors, surface: Long, border: Long, divider: Long, onSurface: Long, subtitle: Long,
            cursor: Long, placeholder: Long, icon: Long, materialColors: Colors, defaults: Int,
        ): ThemeColors = ThemeColors(
            if (defaults and 1 != 0) colors.surface else surface,
            if (defaults and 2 != 0) colors.border else border,
            if (defaults and 4 != 0) colors.divider else divider,
            if (defaults and 8 != 0) colors.onSurface else onSurface,
            if (defaults and 16 != 0) colors.subtitle else subtitle,
            if (defaults and 32 != 0) colors.cursor else cursor,
            if (defaults and 64 != 0) colors.placeholder else placeholder,
            if (defaults and 128 != 0) colors.icon else icon,
            if (defaults and 256 != 0) colors.materialColors else materialColors,
        )
    }
}
