package validation

import rules.ValidationRule

/** The rules fields use unless told otherwise. */
object ValidationDefaults {
    /** The default: no rule of its own. */
    @JvmField
    val defaultRule: ValidationRule = object : ValidationRule {}
}
