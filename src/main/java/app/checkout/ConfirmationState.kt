/*
 * Parcelable confirmation state: the payment method plus an optional link input.
 */
package app.checkout

import app.link.LinkInput
import elements.MetadataTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class Confirmation(
    val paymentMethod: MetadataTag,
    val linkInput: LinkInput?
) : PaymentState
