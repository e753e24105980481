package app.pincode

/** A form field's identifier. */
class v0_2(val value: String) {
    companion object {
        /** The identifier named value. */
        @JvmStatic
        fun a(value: String): v0_2 = v0_2(value)
    }
}
