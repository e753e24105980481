package Cb

import dagger.internal.Provider

/** A shrunk Dagger provider (app.checkout.ServiceFactory kind 5 reads a Dc.e from it): hands on its input's value. */
class a_2(@JvmField val source: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = source.get()
}
