// Stands in for the payment SDK's Dagger factories (minified names; the SDK isn't served at the version
// the code names), under the names app.support.ReactUtils.buildComponent calls. Each hands on the value
// of its first input, but for q of kind 10, which builds the component (kb.a_2) from the shared
// provider, the definition providers, the confirm-intent flag and the context.
package B8

import android.content.Context
import dagger.internal.Provider

class p(@JvmField val source: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}

class n(@JvmField val module: Any?, @JvmField val source: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    constructor(delegate: Provider<*>, source: Provider<*>) : this(null, delegate, -1)

    override fun get(): Any = requireNotNull(source.get())
}

class h(vararg inputs: Provider<*>) : Provider<Any> {
    @JvmField
    val inputs: List<Provider<*>> = inputs.toList()

    override fun get(): Any = requireNotNull(inputs.first().get())
}

class q(
    @JvmField val a: Provider<*>,
    @JvmField val b: Provider<*>,
    @JvmField val c: Provider<*>,
    @JvmField val d: Provider<*>,
    @JvmField val kind: Int,
) : Provider<Any> {
    override fun get(): Any = if (kind == 10) {
        @Suppress("UNCHECKED_CAST")
        kb.a_2(a, b.get() as Map<Class<*>, Provider<*>>, c.get() as Boolean, d.get() as Context)
    } else {
        requireNotNull(a.get())
    }
}
