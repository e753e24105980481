package payments.di

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The runtime graph PaymentModule.build assembles. Each provider is set once, in build's order, and
 * reading one before it is set throws; the ones build wraps in DoubleCheck keep their first value.
 */
class RuntimeComponent {
    lateinit var singletonProvider: Provider<*>
    lateinit var contextFactory: Provider<*>
    lateinit var wrappedContextProvider: Provider<*>
    lateinit var dispatchFactory: Provider<*>
    lateinit var delegateProvider: Provider<*>
    lateinit var mergedProvider: Provider<*>
    lateinit var rootProvider: Provider<*>
}

/**
 * What a runtime factory hands out: its kind and the values of the providers it was built over, in
 * order. No file names the classes these factories build, so a part holds just what it was given.
 */
class RuntimePart(@JvmField val kind: Int, @JvmField val parts: List<Any?>) {
    companion object {
        /** Reads every provider once, in order (a value that is no provider throws ClassCastException). */
        @JvmStatic
        fun of(kind: Int, vararg providers: Any?): RuntimePart =
            RuntimePart(kind, providers.map { (it as javax.inject.Provider<*>).get() })
    }
}

/** A runtime factory: its kind and the providers it is built over; every get() hands out a new part. */
open class RuntimeFactory(@JvmField val kind: Int, private vararg val providers: Any?) : Factory<Any?> {
    override fun get(): Any? = RuntimePart.of(kind, *providers)
}

/** The graph's first factory, one shared instance, built over nothing (its part has kind 0). */
class BaseFactory private constructor() : RuntimeFactory(0) {
    companion object {
        @JvmField
        val INSTANCE = BaseFactory()
    }
}
