package app.pincode

/** A form field's identifier. */
class IdentifierSpec(val value: String) {
    companion object {
        /** The identifier named value. */
        @JvmStatic
        fun a(value: String): IdentifierSpec = IdentifierSpec(value)
    }
}
