/*
 * A parcelable payment option carrying optional seller details.
 */
package app.repository2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SharedPaymentToken(
    val sellerDetails: SellerDetails?
) : PaymentOption, Parcelable
