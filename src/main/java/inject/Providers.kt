package inject

/** Dagger's factory and javax.inject's provider under the names the payment graph's Kotlin files use. */
typealias Provider2 = dagger.internal.Factory<Any>
typealias ProviderRef = javax.inject.Provider<*>
