package f8

/** The payment API client's options: the user agent its requests name; f holds the defaults. */
class ApiRequestOptions(@JvmField val userAgent: String) {
    companion object {
        @JvmField
        val f = ApiRequestOptions("Stripe/v1 AndroidBindings")
    }
}
