package inputs

/** A field's value, if any, and whether it is complete. */
data class OptionalResult(val value: String?, val isComplete: Boolean)
