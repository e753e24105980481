package app.pincode

/** A field's error: the string resource of its message and the arguments to format it with, if any. */
data class ValidationError(val messageRes: Int, val formatArgs: Array<Any>?)
