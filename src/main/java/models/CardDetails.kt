package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "card" object of a card payment method. */
@Parcelize
data class CardDetails(
    val brand: String?,
    val last4: String?,
    val expMonth: Int?,
    val expYear: Int?,
) : Parcelable
