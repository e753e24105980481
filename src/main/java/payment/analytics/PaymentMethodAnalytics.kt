/*
 * Maps a payment selection to the analytics strings used by payment events: the payment method
 * code and, for some selections, a Link context.
 */
package payment.analytics

import payment.model.LinkCardBrandType
import payment.selection.AccountState
import payment.selection.CustomPaymentSelection
import payment.selection.ExternalPaymentSelection
import payment.selection.FormState
import payment.selection.GenericPaymentSelection
import payment.selection.GooglePaySelection
import payment.selection.LinkInlineSelection
import payment.selection.SavedSelection
import payment.selection.ShopPaySelection

object PaymentMethodAnalytics {
    /**
     * GooglePay, FormState and ShopPay selections get fixed codes; external and saved selections
     * report their method's code, and a saved one falls back to "saved" when its type is null.
     */
    fun AccountState.selectedLpm(): String {
        return when (this) {
            is GooglePaySelection -> "google_pay"
            is FormState -> "link"
            is ShopPaySelection -> "shop_pay"
            is ExternalPaymentSelection -> lpm.code
            is SavedSelection -> paymentMethod.type?.code ?: "saved"
            is CustomPaymentSelection -> type
            is GenericPaymentSelection -> type
        }
    }

    /**
     * FormState gives wallet. A LinkInlineSelection gives null without details, and otherwise
     * link_card_brand or instant_debits depending on the details type. Every other selection gives
     * null, and PaymentEvent then omits link_context.
     */
    fun AccountState.linkContext(): String? {
        return when (this) {
            is FormState -> "wallet"
            is LinkInlineSelection -> details?.let { details ->
                // If the details are non-null and it isn't a Link Card Brand, then the LPM
                // belongs to Instant Debits.
                if (details.type == LinkCardBrandType.LinkCardBrand) "link_card_brand" else "instant_debits"
            }

            is GooglePaySelection -> null
            is ExternalPaymentSelection -> null
            is SavedSelection -> null
            is GenericPaymentSelection -> null
            is CustomPaymentSelection -> null
            is ShopPaySelection -> null
        }
    }
}
