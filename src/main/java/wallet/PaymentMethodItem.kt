package wallet

/** One payment method saved in the Link wallet: its id and the label shown for it. */
data class PaymentMethodItem(val id: String, val label: String)
