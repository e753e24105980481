// Stands in for the payment SDK's API failure (minified name; the SDK isn't served at the version
// the code names): its error code and message.
package G8

class l_2(val code: String?, message: String?) : Exception(message)
