package com.google.firebase.messaging

/**
 * A resolver context: its shared components (d_3), its type-parameter resolver or evaluator (e_3)
 * and its default qualifiers, computed when first read.
 */
class t(
    @JvmField val d_3: Any?,
    @JvmField val e_3: Any?,
    val defaultQualifiers: Lazy<Any?>,
)
