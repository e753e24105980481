package app.pincode

/** One entry of a text field's dropdown menu. */
data class MenuOption(val label: String)
