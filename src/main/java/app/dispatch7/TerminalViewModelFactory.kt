package app.dispatch7

/** A target and the key it is read under (the crash marker's store and name, a settings job). */
class TerminalViewModelFactory(
    @JvmField val target: Any?,
    @JvmField val key: Any?,
) : dagger.internal.Factory<Any?> {
    private var providers: Array<Any?> = emptyArray()
    private var kind = -1

    /** The runtime-factory form (PaymentModule.build, kind 3): five providers. */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : this(null, null) {
        providers = arrayOf(a, b, c, d, e)
        this.kind = kind
    }

    /** The runtime-factory form only: a new part over the providers' values on every call. */
    override fun get(): Any? = payments.di.RuntimePart.of(kind, *providers)
}
