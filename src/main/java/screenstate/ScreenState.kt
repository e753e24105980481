package screenstate

import data.InputValue

/** An input screen's state: its content, the entered value and an error (null: none). */
class ScreenState(@JvmField val content: Any?, @JvmField val input: InputValue?, @JvmField val error: String?) {
    /** As the lowered copy call builds it; defaults is its mask of defaulted arguments (already applied). */
    constructor(content: Any?, input: InputValue?, error: String?, defaults: Int) : this(content, input, error)
}
