package app.inject

import javax.inject.Provider

/** Makes a provider that builds its value once, on the first get. */
object ProviderFactory {
    @JvmStatic
    fun <T> create(factory: Provider<T>): Provider<T> {
        val value by lazy { factory.get() }
        return Provider { value }
    }
}
