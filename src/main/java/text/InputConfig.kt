package text

/** How input.TextInputs.textInput shows a value: its label, and whether it takes digits. */
class InputConfig(@JvmField val label: String, @JvmField val isNumeric: Boolean = false)
