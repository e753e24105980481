package payments

/**
 * Composition-local defaults picked by kind; 1 is app.payments.LocalPaymentState's and 5 the app local's:
 * neither has a default, so reading them unprovided fails.
 */
class LocalValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> throw IllegalStateException("No payment state provided")
        5 -> throw IllegalStateException("No app value provided")
        else -> throw IllegalStateException("No local default of kind $kind")
    }
}
