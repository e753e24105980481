package f8

/** The payment API client's options: the user agent its requests name; f holds the defaults. */
class T_2(@JvmField val userAgent: String) {
    companion object {
        @JvmField
        val f = T_2("Stripe/v1 AndroidBindings")
    }
}
