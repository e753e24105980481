package inject

/** Dagger's factory and javax.inject's provider under the names the payment graph's Kotlin files use. */
typealias Provider2 = dagger.internal.Factory<Any>
typealias ProviderRef = javax.inject.Provider<*>

/** Provides the session host a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface ContextResolver : javax.inject.Provider<Any?>

/** A provider a pool factory keeps unresolved, reading it later (kind 0). */
interface LazyProvider : javax.inject.Provider<Any?>
