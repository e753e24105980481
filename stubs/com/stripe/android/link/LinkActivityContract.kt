// Stands in for the payment SDK's Link activity contract (com.stripe.android.link.LinkActivityContract, not
// served past metadata 20.47.3); only its type is read (app.injection.SwitchingProvider hands it to a LinkLauncher).
package com.stripe.android.link

open class LinkActivityContract
