package app.repository2

/** One payment method listed in a picker: its id, the label shown and whether it can be used. */
data class PaymentEntry(val id: String, val label: String, val enabled: Boolean = true)
