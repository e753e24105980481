package configs

/** A sheet's configuration: the label of its primary action. */
data class SheetConfig(val primaryLabel: String)
