package items

/** A saved payment method as a list row shows it: its label and, for a card, its last four digits. */
class PaymentMethodItem(@JvmField val label: String, @JvmField val last4: String?)
