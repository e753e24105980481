// Stands in for the payment SDK's Dagger component parts (minified names; the SDK isn't served at the
// version the code names), under the names app.support.ReactUtils.buildComponent calls: the module (d),
// and providers that hand on the value of what they are built over (a_2, f_2) or give nothing (g.a).
package mb

import dagger.internal.Provider

class d

class a_2(@JvmField val source: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}

class f_2(@JvmField val module: d, @JvmField val source: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}

class g private constructor() : Provider<Any> {
    override fun get(): Any = Unit

    companion object {
        @JvmField
        val a = g()
    }
}
