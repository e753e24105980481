package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/** Theme colours the sheet's icons and forms read: the icon tint (packed), the dividers' colour and the Material colours. */
class ThemeColors(@JvmField val iconTint: Long, val divider: Color = Color.Black.copy(alpha = 0.12f), @JvmField val colors: Colors = lightColors())
