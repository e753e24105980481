package app.dispatch3

import checkout.BillingInfo

/** The billing details a checkout collected, and whether they are attached to the payment method (config.enabled). */
class CheckoutState(@JvmField val config: Config, @JvmField val details: BillingInfo?) {
    class Config(@JvmField val enabled: Boolean)
}
