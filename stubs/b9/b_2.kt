// Stands in for a payment SDK Dagger factory (minified name; the SDK isn't served at the version the
// code names), as app.support.ReactUtils.buildComponent builds it: it hands on the value of its input.
package b9

import dagger.internal.Provider

class b_2(@JvmField val source: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}
