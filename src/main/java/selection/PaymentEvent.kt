package selection

/**
 * Selection of the saved payment method [identifier]; [details] and [extra] are what the event
 * carries besides it, [flags] how the sender built it.
 */
data class PaymentEvent(val identifier: String, val details: Any?, val extra: Any?, val flags: Int)
