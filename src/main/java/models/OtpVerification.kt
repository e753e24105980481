package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The customer session a response carries, to be verified by a one-time code. */
@Parcelize
data class OtpVerification(
    val clientSecret: String,
    val emailAddress: String?,
) : Parcelable
