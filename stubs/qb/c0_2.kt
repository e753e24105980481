// Stands in for the payment SDK's address form helpers (minified name; the SDK isn't served at the
// version the code names): an address's raw field values (c) and the phone field's mode (a).
package qb

object c0_2 {
    @JvmStatic
    fun c(address: a_2, extra: Any?): Map<String, String?> = linkedMapOf(
        "line1" to address.line1,
        "line2" to address.line2,
        "city" to address.city,
        "state" to address.state,
        "postal_code" to address.postalCode,
        "country" to address.country,
    )

    @JvmStatic
    fun a(collectionMode: Any?): Any? = collectionMode
}
