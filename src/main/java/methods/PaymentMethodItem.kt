package methods

/** A payment method a confirmation hands back. */
interface PaymentMethodItem
