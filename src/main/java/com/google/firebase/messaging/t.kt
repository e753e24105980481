package com.google.firebase.messaging

/**
 * A resolver context: its shared components (d_3), its type-parameter resolver or evaluator (e_3)
 * and its default qualifiers, computed when first read.
 */
class t(
    @JvmField val d_3: Any?,
    @JvmField val e_3: Any?,
    val defaultQualifiers: Lazy<Any?>,
) {
    /** The tap-to-add code's four-part bundle under this name (ServiceProvider 0, 1, 8; DelayView): d_3, e_3, f, g_2. */
    constructor(d_3: Any?, e_3: Any?, f: Any?, g_2: Any?) : this(d_3, e_3, lazyOf(null)) {
        this.f = f
        this.g_2 = g_2
    }

    @JvmField var f: Any? = null
    @JvmField var g_2: Any? = null
}
