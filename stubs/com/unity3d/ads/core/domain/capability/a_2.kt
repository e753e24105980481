// Stands in for an ad SDK's completion callback (minified name; the ad SDK isn't served): the
// action run when processing finishes. Plain.
package com.unity3d.ads.core.domain.capability

fun interface a_2 {
    fun invoke()
}
