// Stands in for the payment SDK's error descriptor (minified name; the SDK isn't served at the
// version the code names): a code and message, shown by its text form.
package hf

data class ErrorDescriptor(val code: String, val message: String?)
