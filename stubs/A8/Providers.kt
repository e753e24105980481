// Stands in for the payment SDK's Dagger factories (minified names; the SDK isn't served at the version
// the code names), under the names app.support.ReactUtils.buildComponent calls: each hands on the value
// of its first input.
package A8

import dagger.internal.Provider

class P_2(@JvmField val source: Provider<*>, @JvmField val other: Provider<*>, @JvmField val kind: Int) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}

class i_2(
    @JvmField val source: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val kind: Int,
) : Provider<Any> {
    override fun get(): Any = requireNotNull(source.get())
}
