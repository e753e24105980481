package app.repository2

/** The saved payment methods; refresh loads them anew through load. */
class PaymentMethodRepository(private val load: () -> Unit) {
    /** What the list is configured with: its state's provider of whether tagged items are enabled. */
    @JvmField val config = RepositoryConfig()

    fun refresh() = load()
}

class RepositoryConfig {
    @JvmField val state = RepositoryState()
}

/** The provider answers whether tagged items are enabled; none are until it is set. */
class RepositoryState {
    @JvmField var enabledProvider: () -> Any? = { false }
}
