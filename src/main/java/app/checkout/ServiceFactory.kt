/*
 * Builds injected values on demand: each `get()` call picks a construction recipe by `kind` and
 * casts `source` and `dependency` to the types that recipe needs, so a mismatched pairing fails
 * with a ClassCastException only when the value is first requested. The secondary constructor is
 * the only path that fixes `kind` in advance, and it selects the lazy recipe. `resolveLogger` is
 * the shared helper behind recipe 1.
 */
package app.checkout

import com.stripe.android.link.LinkActivityContract
import com.stripe.android.link.NativeLinkActivityContract
import com.stripe.android.link.WebLinkActivityContract
import app.repository2.J1

/**
 * Dependency-injection service factory: builds service instances on demand.
 * Kind selects how the instance is constructed from its source and a dependency.
 */
class ServiceFactory(val source: Any, val dependency: dagger.internal.Provider<*>, val kind: Int) : dagger.internal.Factory<Any?> {
    /**
     * The parameter order is swapped relative to the primary constructor: the delegate goes into
     * `dependency` and the provider into `source`, with kind 6.
     */
    constructor(dependency: dagger.internal.DelegateFactory<*>, source: dagger.internal.Provider<*>) : this(source, dependency, 6)
    /**
     * Nothing is cached here, so each call constructs a new instance; any kind outside 0 to 7
     * falls through to the final branch.
     */
    override fun get(): Any? = when (kind) {
        0 -> {
            val coroutine = I8.CoroutineContextFactory.a((source as I8.CoroutineContextFactory).d_3)
            ContextHolder(coroutine, dependency as dagger.internal.DelegateFactory<*>)
        }
        2 -> Lb.j((source as dagger.internal.InstanceFactory<*>).get() as Ra.V_2, (dependency as Ja.b_2).get() as E8.Logger)
        3 -> Wa.c_2((source as dagger.internal.Provider<*>).get() as kotlinx.coroutines.CoroutineScope, dependency as Ha.O_2)
        4 -> {
            val native = (source as A8.P_2).get() as NativeLinkActivityContract
            val web = (dependency as A8.P_2).get() as WebLinkActivityContract
            // The native and web contracts are combined into one contract, together with a third
            // value from `s1.f_2(28)`.
            LinkActivityContract(native, web, s1.f_2(28))
        }
        5 -> e9.Z_2((source as Cb.a_2).get() as Dc.e, dependency.get() as a9.t)
        6 -> {
            // `DoubleCheck.lazy` defers resolving the delegate factory until the value is first
            // used, and then reuses that single result.
            val p = dagger.internal.DoubleCheck.lazy<Any>(dependency as dagger.internal.DelegateFactory<Any>)
            val factory = (source as dagger.internal.Provider<*>).get() as cb.a_2
            lb.k(p, factory, 1)
        }
        7 -> (source as l3.c_2).let { dependency.get() as rb.c_2 }
        // `enableLogging` alone decides the logger: true gives `Loggers.a` and false gives
        // `Loggers.b`.
        1 -> resolveLogger(source as I8.a_2, dependency.get() as Boolean)
        else -> (source as l8.e).let { (dependency.get() as J1).f }
    }

    companion object {
        @JvmStatic
        fun resolveLogger(source: I8.a_2, enableLogging: Boolean): E8.Logger =
            if (enableLogging) E8.Loggers.a else E8.Loggers.b
    }
}
