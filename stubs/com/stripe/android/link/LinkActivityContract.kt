// Stands in for the payment SDK's Link activity contract (com.stripe.android.link.LinkActivityContract, not
// served past metadata 20.47.3); only its type is read (app.injection.SwitchingProvider hands it to a LinkLauncher).
// app.checkout.ServiceFactory kind 4 builds it from the native and web contracts and a kinded value, which it holds.
package com.stripe.android.link

open class LinkActivityContract(
    @JvmField val nativeContract: NativeLinkActivityContract?,
    @JvmField val webContract: WebLinkActivityContract?,
    @JvmField val selector: Any?,
) {
    constructor() : this(null, null, null)
}
