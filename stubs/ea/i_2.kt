// Stands in for a payment SDK Dagger factory (minified name; the SDK isn't served at the version the
// code names), as app.support.ReactUtils.buildComponent builds it: it hands on the value of its first input.
package ea

import dagger.internal.Provider

class i_2(@JvmField val source: Provider<*>, @JvmField val shared: Provider<*>, @JvmField val context: Provider<*>) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}
