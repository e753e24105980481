package theme

/** Theme colours the sheet's icons read, packed: the icon tint. */
class ThemeColors(@JvmField val iconTint: Long)
