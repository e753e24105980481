package styling

import androidx.compose.material.Colors
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The sheet theme's colours. */
class ThemeSpec(@JvmField val colors: Colors)

/**
 * The sheet theme's type: sizes as packed TextUnit values, weights, a scale for every size, an optional
 * font resource and an optional heading style that overrides the heading's family, size, weight and spacing.
 */
class TypographySpec(
    @JvmField val headingSize: Long, @JvmField val titleSize: Long, @JvmField val subtitleSize: Long,
    @JvmField val bodySize: Long, @JvmField val captionSize: Long, @JvmField val smallSize: Long,
    @JvmField val headingWeight: Int, @JvmField val accentWeight: Int, @JvmField val bodyWeight: Int,
    @JvmField val sizeScale: Float, @JvmField val fontResId: Int?, @JvmField val headingOverride: TextStyle?,
)

/** The sheet theme's corner radius, in dp. */
class ShapeSpec(@JvmField val cornerRadius: Float)

/** Whether a bordered box clips its content to its shape inside the border. */
enum class ClipMode { CLIP, NONE }

/** Text style helpers. */
object TextStyles {
    /** The style with a font family set: its own, or the default one. */
    @JvmStatic
    fun normalize(style: TextStyle): TextStyle = style.copy(fontFamily = style.fontFamily ?: FontFamily.Default)
}
