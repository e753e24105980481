package app.pincode

/** An input that knows whether it is valid. */
fun interface ValidatedInput {
    fun isValid(): Boolean
}
