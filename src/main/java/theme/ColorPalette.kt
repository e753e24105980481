package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours the buttons draw with. */
object ColorPalette {
    /** The line between a primary button's parts: translucent white. */
    val separatorOnPrimaryButton = Color.White.copy(alpha = 0.5f)
}
