package f8

/** The payment configuration: publishable key and connected account; e holds the loaded one. */
class PaymentConfiguration(@JvmField val publishableKey: String, @JvmField val stripeAccountId: String?) {
    /** Live mode: a live publishable key. */
    fun s0(): Boolean = publishableKey.startsWith("pk_live")

    companion object {
        @JvmField
        var e: PaymentConfiguration? = null
    }
}
