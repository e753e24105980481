package com.google.firebase.messaging

/**
 * A resolver context: its shared components (d_3), its type-parameter resolver or evaluator (e_3)
 * and its default qualifiers, computed when first read.
 */
class t(
    @JvmField val d_3: Any?,
    @JvmField val e_3: Any?,
    val defaultQualifiers: Lazy<Any?>,
) : dagger.internal.Factory<Any?> {
    /**
     * The four-part form (a bundle of four collaborators, e.g. the passive challenge's repository,
     * tracker, duration provider and router, or the tap-to-add code's parts in ServiceProvider 0, 1, 8
     * and DelayView), its parts in order; the tap-to-add code reads them as d_3, e_3, f, g_2.
     */
    var parts: List<Any?> = emptyList()
        private set
    @JvmField var f: Any? = null
    @JvmField var g_2: Any? = null

    constructor(a: Any?, b: Any?, c: Any?, d: Any?) : this(a, b, lazyOf(null)) {
        parts = listOf(a, b, c, d)
        f = c
        g_2 = d
    }

    private var kind = -1

    /** The runtime-factory form (PaymentModule.build, kind 14): the four parts are providers. */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : this(a, b, c, d) {
        this.kind = kind
    }

    /** The runtime-factory form only: a new part over the four providers' values on every call. */
    override fun get(): Any? = payments.di.RuntimePart.of(kind, *parts.toTypedArray())
}
