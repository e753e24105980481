package app.ui.lambda

/** Provides the payment navigation part of the launcher's view model, over five providers read when it is built. */
class PaymentNavigationFactory(vararg providers: javax.inject.Provider<*>) : dagger.internal.Factory<List<Any?>> {
    private val providers = providers.toList()

    override fun get() = providers.map { it.get() }
}
