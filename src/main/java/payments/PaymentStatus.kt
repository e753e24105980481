package payments

/** A payment's status as a screen shows it. */
enum class PaymentStatus(val label: String) { Processing("Processing"), Succeeded("Payment complete"), Failed("Payment failed") }

/** How a payment ended. */
enum class PaymentOutcome { Completed, Canceled, Failed }
