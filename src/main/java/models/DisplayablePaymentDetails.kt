package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Summary of a customer's saved payment details, as shown before sign-in. */
@Parcelize
data class DisplayablePaymentDetails(
    val defaultCardBrand: String?,
    val defaultPaymentType: String?,
    val last4: String?,
    val numberOfSavedPaymentDetails: Long?,
) : Parcelable
