package Ha

import dagger.internal.Provider

/** A shrunk Dagger provider that app.checkout.ServiceFactory kind 3 hands to Wa.c_2: hands on its input's value. */
class O_2(@JvmField val source: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = source.get()
}
