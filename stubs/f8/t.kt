// Stands in for the payment SDK's Google Pay JSON factory (minified name; the SDK isn't served at
// the version the code names). Plain: builds the CARD payment method object of Google Pay's request
// JSON from the networks the brand filter accepts and the given address parameters.
package f8

import org.json.JSONArray
import org.json.JSONObject

class t(
    private val config: Y3.m,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val brandFilter: ya.L_2,
    private val fundingFilter: d,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /** The card payment method; [allowCreditCards] is also held back when the funding filter refuses credit. */
    fun a(billingAddress: l_2?, allowCreditCards: Boolean, @Suppress("UNUSED_PARAMETER") assuranceDetails: Boolean): JSONObject {
        val parameters = JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(NETWORKS.filter(brandFilter::accepts)))
            .put("allowCreditCards", allowCreditCards && fundingFilter.accepts("CREDIT"))
        if (billingAddress != null) {
            parameters.put("billingAddressRequired", billingAddress.isRequired)
            if (billingAddress.isRequired) {
                parameters.put("billingAddressParameters", JSONObject()
                    .put("format", billingAddress.format)
                    .put("phoneNumberRequired", billingAddress.isPhoneNumberRequired))
            }
        }
        return JSONObject()
            .put("type", "CARD")
            .put("parameters", parameters)
            .put("tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", config.gateway).put("merchantName", config.merchantName)))
    }

    private companion object {
        val NETWORKS = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")
    }
}
