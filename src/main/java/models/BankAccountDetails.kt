package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "bank_account" object of a bank-account payment method. */
@Parcelize
data class BankAccountDetails(
    val bankName: String?,
    val last4: String?,
) : Parcelable
