// Stands in for the payment SDK's timeout setting (minified name; the SDK isn't served at the
// version the code names).
package Q8

interface DurationProvider {
    val timeoutMillis: Long
}
