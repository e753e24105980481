// Stands in for the payment SDK's card funding filter (minified name; the SDK isn't served at the
// version the code names): whether a funding type (CREDIT, DEBIT, PREPAID) may be offered.
package f8

fun interface d {
    fun accepts(funding: String): Boolean
}
