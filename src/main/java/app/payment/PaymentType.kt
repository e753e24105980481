package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of a saved payment method, by its API code ("card", "us_bank_account", ...). */
@Parcelize
data class PaymentType(val code: String) : Parcelable
