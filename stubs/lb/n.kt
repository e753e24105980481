// Stands in for the payment SDK's launcher (minified name; the SDK isn't served at the version the
// code names): launches with its arguments (h).
package lb

interface n {
    fun h(input: Any?)
}
