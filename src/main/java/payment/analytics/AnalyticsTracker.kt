package payment.analytics

/** Receives the payment form's analytics: autofill, card number completion, disallowed brands and named events. */
interface AnalyticsTracker {
    fun onAutofill(type: String)
    fun onCardNumberCompleted()
    fun onDisallowedCardBrandEntered(brand: String)
    fun onAnalyticsEvent(event: String, params: Map<String, Any?>)
}
