package app.ui.compose

/** The bank-connection sheet's visual theme. */
enum class SheetTheme { DEFAULT, LINK_LIGHT }
