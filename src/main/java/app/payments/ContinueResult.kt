/*
 * Parcelable result carrying a non-null payment selection to continue with.
 */
package app.payments

import events.PaymentEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class Continue(
    val paymentSelection: PaymentEvent
) : ActivityResultPayload
