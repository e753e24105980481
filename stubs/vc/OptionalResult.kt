// Stands in for the payment SDK's form field entry (minified name; the SDK isn't served at the
// version the code names): a value and whether it is complete.
package vc

data class OptionalResult(@JvmField val value: String?, @JvmField val isComplete: Boolean) {
    companion object {
        /** The entry [result] with [value] in place of its own value. */
        @JvmStatic
        fun withValue(value: String?, result: OptionalResult): OptionalResult = result.copy(value = value)
    }
}
