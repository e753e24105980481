package payment.analytics

/** An analytics event: its name and the params sent with it. */
abstract class AnalyticsEvent {
    abstract val eventName: String
    open val params: Map<String, Any?> = emptyMap()
}

/** Events of the tap-to-add card flow. */
abstract class TapToAddEvent : AnalyticsEvent()

/** Outcome of a payment, as reported by PaymentEvent. */
sealed interface PaymentResult

/** The payment went through. */
data object PaymentSuccess : PaymentResult

/** Error details of a failed payment; code is absent for errors without one. */
data class ErrorInfo(val message: String?, val code: String? = null)

/** Where the tap-to-add flow was left. */
enum class CancelSource { CARD_COLLECTION, CARD_ADDED, CONFIRMATION }
