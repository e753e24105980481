// Stands in for the payment SDK's card brand filter (minified name; the SDK isn't served at the
// version the code names): whether a card network may be offered.
package ya

fun interface L_2 {
    fun accepts(network: String): Boolean
}
