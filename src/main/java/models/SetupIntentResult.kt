package models

import kotlinx.parcelize.Parcelize
import shared.ShareableParcel

/** Result of a sign-up: the new customer session and the key to use with it. */
@Parcelize
data class SetupIntentResult(
    val session: OtpVerification,
    val publishableKey: String?,
) : ShareableParcel
