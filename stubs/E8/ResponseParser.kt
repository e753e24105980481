// Stands in for the payment SDK's response parser (minified name; the SDK isn't served at the
// version the code names): one shared default instance.
package E8

class ResponseParser private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ResponseParser()
    }
}
