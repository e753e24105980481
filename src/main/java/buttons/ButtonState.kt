package buttons

/** A list item's action button: its label and whether it takes clicks. */
data class ButtonState(val label: String, val enabled: Boolean)
