package options

/** A result that may hold no value. */
class OptionalResult(val value: Any?)
