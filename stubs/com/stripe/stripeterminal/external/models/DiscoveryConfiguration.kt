// Stand-in for the Stripe Terminal SDK (not served by any registry here): called members only.
package com.stripe.stripeterminal.external.models

sealed class DiscoveryConfiguration {
    class TapToPayDiscoveryConfiguration(val isSimulated: Boolean) : DiscoveryConfiguration()
}
