/*
 * Builds the light and dark sheet palettes from packed colours and converts between packed longs,
 * Material colours and ARGB ints. copyColors keeps a field of colors wherever its defaults bit (1,
 * 2, 8 or 64) is set. For example, defaults 9 keeps primary and secondary variant and takes the
 * given primary variant and error.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The sheet's light and dark palettes. */
object ThemePalettes {
    /**
     * Turns a 0xAARRGGBB literal into Compose's packed colour bits, reinterpreted as a Long.
     * Color(value.toULong()) and argb() reverse this.
     */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    /**
     * The arguments follow ThemeColors' constructor order. The light cursor colour equals the
     * Material primary given here.
     */
    @JvmField
    val light = ThemeColors(
        packed(0xFFFFFFFF), packed(0xFFDFE3E8), packed(0xFFEBEEF1), packed(0xFF1A1B25),
        packed(0xFF6A7383), packed(0xFF007AFF), packed(0xFF87909F), packed(0xFF011E0F),
        lightColors(primary = Color(0xFF007AFF)),
    )

    /**
     * These are Material's dark colours with only primary and surface replaced.
     */
    @JvmField
    val dark = ThemeColors(
        packed(0xFF2E2E33), packed(0xFF5A5A60), packed(0xFF48484D), packed(0xFFFFFFFF),
        packed(0xFFB8BCC4), packed(0xFFFFFFFF), packed(0xFF8E8E93), packed(0xFFFFFFFF),
        darkColors(primary = Color(0xFF0A84FF), surface = Color(0xFF1C1C1E)),
    )

    /** Material's Colors.copy for the three colours the caller sets: primary variant, secondary variant, error. */
    @JvmStatic
    fun copyColors(colors: Colors, primary: Long, primaryVariant: Long, secondaryVariant: Long, error: Long, defaults: Int): Colors =
        colors.copy(
            primary = if (defaults and 1 != 0) colors.primary else Color(primary.toULong()),
            primaryVariant = if (defaults and 2 != 0) colors.primaryVariant else Color(primaryVariant.toULong()),
            secondaryVariant = if (defaults and 8 != 0) colors.secondaryVariant else Color(secondaryVariant.toULong()),
            error = if (defaults and 64 != 0) colors.error else Color(error.toULong()),
        )

    /** A packed colour as an ARGB int. */
    @JvmStatic
    fun argb(color: Long): Int = Color(color.toULong()).toArgb()
}
