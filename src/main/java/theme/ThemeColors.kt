package theme

import androidx.compose.ui.graphics.Color

/** Theme colours the sheet's icons and forms read: the icon tint (packed) and the dividers' colour. */
class ThemeColors(@JvmField val iconTint: Long, val divider: Color = Color.Black.copy(alpha = 0.12f))
