package Ja

import dagger.internal.Provider

/** A shrunk Dagger provider (app.checkout.ServiceFactory kind 2 reads a logger from it): hands on its input's value. */
class b_2(@JvmField val source: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = source.get()
}
