package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** Sizes of the forms: the dividers' thickness in dp. */
class ThemeDimensions(@JvmField val dividerThickness: Float)

/** Shapes of the card form: its border width in dp. */
class ThemeShapes(val borderWidth: Float)

/** The card form's theme locals: colours (the icons' theme colours) and shapes. */
object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = LocalSpacing.compositionLocal

    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<ThemeDimensions> = staticCompositionLocalOf { ThemeDimensions(1f) }

    /** The padding around a sheet's content. */
    @JvmStatic
    fun contentPadding(): PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)

    @JvmField
    val shapes: ProvidableCompositionLocal<ThemeShapes> = staticCompositionLocalOf { ThemeShapes(1f) }
}
