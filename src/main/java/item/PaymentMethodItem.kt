package item

/** A payment method as a list shows it: its label and, for a card, its last four digits. */
data class PaymentMethodItem(val label: String, val lastFour: String? = null)
