/*
 * Parcelable result for a canceled flow, with a payment selection that may be null.
 */
package app.payments

import events.PaymentEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class Canceled(
    val paymentSelection: PaymentEvent?
) : ActivityResultPayload
