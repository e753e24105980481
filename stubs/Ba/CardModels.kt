// Stands in for the payment SDK's card model (minified names; the SDK isn't served at the version the
// code names), under the names the app calls: the card (z4) read from its JSON, its funding (o) and
// tokenization method (j5_2), each found by its API code with a(code).
package Ba

data class z4(
    @JvmField val addressLine1Check: String?,
    @JvmField val addressZipCheck: String?,
    @JvmField val brand: CardBrand,
    @JvmField val country: String?,
    @JvmField val cvcCheck: String?,
    @JvmField val dynamicLast4: String?,
    @JvmField val expMonth: Int?,
    @JvmField val expYear: Int?,
    @JvmField val funding: o?,
    @JvmField val last4: String?,
    @JvmField val tokenizationMethod: j5_2?,
)

enum class o(@JvmField val code: String) {
    Credit("credit"),
    Debit("debit"),
    Prepaid("prepaid"),
    Unknown("unknown"),
    ;

    companion object {
        /** The funding of [code]; null for none. */
        @JvmStatic
        fun a(code: String?): o? = entries.firstOrNull { it.code == code }
    }
}

enum class j5_2(@JvmField val code: String) {
    ApplePay("apple_pay"),
    GooglePay("android_pay"),
    Masterpass("masterpass"),
    VisaCheckout("visa_checkout"),
    ;

    companion object {
        /** The tokenization method of [code]; null for none. */
        @JvmStatic
        fun a(code: String?): j5_2? = entries.firstOrNull { it.code == code }
    }
}
