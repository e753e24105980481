package models

import kotlinx.parcelize.Parcelize
import shared.ShareableParcel

/** Result of a customer lookup; absent fields stay null. */
@Parcelize
data class PaymentIntentResult(
    val exists: Boolean,
    val session: OtpVerification?,
    val errorMessage: String?,
    val publishableKey: String?,
    val displayablePaymentDetails: DisplayablePaymentDetails?,
    val consentUi: FocusRequestEffect?,
    val suggestedEmail: String?,
) : ShareableParcel
