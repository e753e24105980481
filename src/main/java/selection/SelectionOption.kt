package selection

/** One option a selection list offers. */
data class SelectionOption(val id: String)
