/*
 * Parcelable payment state holding the payment method of an added card.
 */
package app.checkout

import elements.MetadataTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAdded(
    val paymentMethod: MetadataTag
) : PaymentState
