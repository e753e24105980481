package confirmation

/** A confirmation's state, as ConfirmationHandler's state holder carries it. */
sealed interface ChallengeState

/** No confirmation is running. */
data object ChallengeStateIdle : ChallengeState

/** A confirmation is running. */
data object ChallengeStateActive : ChallengeState

/** A confirmation ended with result. */
data class ChallengeStateLoading(@JvmField val result: ConfirmationIntent) : ChallengeState

/** How a confirmation ended. */
interface ConfirmationIntent

/** The payment method was confirmed. */
data object ConfirmationSuccess : ConfirmationIntent

/** The confirmation needs the customer elsewhere, with paymentMethod. */
data class ConfirmationRedirect(@JvmField val paymentMethod: methods.PaymentMethodItem?) : ConfirmationIntent

/** What a confirmation confirms: the selected payment and its configuration's details. */
data class ChallengeAction(val payment: selection.PaymentEvent, val details: Any?)
