package options

/** The options a picker offers and the chosen one. */
data class OptionsModel(val options: List<String>, val selected: String?)
