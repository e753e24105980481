package app.pincode

/** A form field's validation error: its message's string resource and the message's arguments. */
data class FieldError(val message: Int, val formatArgs: Array<Any?>? = null)
