// Stands in for an ad SDK's completion callback (minified name; the ad SDK isn't served): the
// action run when processing finishes. Plain.
package com.unity3d.ads.core.domain.capability

fun interface a_2 {
    fun invoke()
}

/** The merged lambda group's form built with a captured value and a kind (kind 10 supplies attestation args). */
fun a_2(value: Any?, kind: Int): a_2 = ValueSupplier(value, kind)

/** Hands on the value it was built with; running it does nothing more. */
class ValueSupplier(@JvmField val value: Any?, @JvmField val kind: Int) : a_2 {
    override fun invoke() {}

    fun get(): Any? = value
}
