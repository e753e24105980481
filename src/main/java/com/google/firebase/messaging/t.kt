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
    /** The four-part form (a bundle of four collaborators, e.g. the passive challenge's repository, tracker, duration provider and router), its parts in order. */
    var parts: List<Any?> = emptyList()
        private set

    constructor(a: Any?, b: Any?, c: Any?, d: Any?) : this(null, null, lazyOf(null)) {
        parts = listOf(a, b, c, d)
    }
}
