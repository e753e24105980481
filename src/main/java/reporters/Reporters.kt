package reporters

/** Reports that the card number field was completed. */
class CardNumberCompletedEventReporter(val onCardNumberCompleted: () -> Unit)

/** Reports a card brand the merchant does not accept. */
class DisallowedCardBrandReporter(val onDisallowedCardBrandEntered: (String) -> Unit)

/** Reports a named analytics event with its parameters. */
class AnalyticsEventReporter(val onAnalyticsEvent: (String, Map<String, Any?>) -> Unit)
