// Stands in for the payment SDK's address defaults (minified name; the SDK isn't served at the
// version the code names): the countries an address form offers when none are configured (none).
package J8

object h {
    @JvmField
    val a: Set<String> = emptySet()
}
