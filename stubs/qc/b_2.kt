// Stands in for the payment SDK's address form element (minified name; the SDK isn't served at the
// version the code names). Plain: its fields (d) are the raw values it was built with, each wrapped
// as a form field entry.
package qc

class b_2(
    val identifier: Any?,
    private val values: Map<String, String?>,
    val phoneConfig: i_2,
    val countries: Set<String>,
    val a: Any?,
    val b: Any?,
    val hiddenIdentifiers: Set<Any?>,
    val c: Boolean,
    val e: Boolean,
    mask: Int,
) {
    fun d(): Any = Ac.f_2 { values.map { (key, value) -> Pair<Any?, Any?>(key, vc.a_2(value)) } }
}
