package data

/** An entered value as a screen keeps it: its field type, an error (null: none) and its text. */
class InputValue(@JvmField val type: Int, @JvmField val error: String?, @JvmField val text: String)
