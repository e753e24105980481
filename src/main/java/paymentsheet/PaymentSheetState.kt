package paymentsheet

import app.repository2.SetupPolicy

/** The payment methods the bank-link step supports. */
data class ChallengeConfiguration(val supportedTypes: List<String>?)

data class ChallengeConfig(val configuration: ChallengeConfiguration?)

/** The intent a payment sheet is showing. */
data class IntentState(val setupPolicy: SetupPolicy, val hasShipping: Boolean)

data class AddressDetails(val phone: String?)

/** What the payment sheet knows when it decides its steps. */
data class PaymentSheetState(
    val challengeConfig: ChallengeConfig?,
    val intentState: IntentState,
    val addressDetails: AddressDetails?,
)
