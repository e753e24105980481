package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Shapes of the card form: its border width in dp. */
class ThemeShapes(val borderWidth: Float)

/** The card form's theme locals: colours (the icons' theme colours) and shapes. */
object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = LocalSpacing.compositionLocal

    @JvmField
    val shapes: ProvidableCompositionLocal<ThemeShapes> = staticCompositionLocalOf { ThemeShapes(1f) }
}
