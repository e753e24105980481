/*
 * Stand-in for the payment SDK's messaging element configuration (the SDK isn't served at the
 * version the app names): the values the element is configured with.
 */
package elementparams

import elementapi.ElementAppearance

class ConfigureParams {
    var amount: Long = 0
    var currency: String = ""
    var locale: String = ""
    var elementsAppearance: ElementAppearance? = null
    var paymentMethodTypes: List<String>? = null
}
