package app.theme

/** The colours a text field reads (AppTheme.colors), taken from the theme's palette. */
class FieldPalette(colors: AppColors) {
    @JvmField val text = colors.textPrimary
    @JvmField val textDisabled = colors.textTertiary
    @JvmField val cursor = colors.primary
    @JvmField val highlight = colors.borderFocus
    @JvmField val icon = colors.textSecondary
    @JvmField val surface = colors.surface
    @JvmField val border = colors.border
}
