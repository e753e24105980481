package sheet

/** The payment sheet's state as its confirmation host and checkout holders receive it; challengeConfig configures confirmations. */
open class PaymentSheetState(@JvmField val challengeConfig: app.pane.ChallengeConfig? = null)
