package app.repository2

/** The saved payment methods; refresh loads them anew through load. */
class PaymentMethodRepository(private val load: () -> Unit) {
    fun refresh() = load()
}
