package app.methods

/** The primary button's label. */
interface PaymentMethodItem
