package paymentmethod

/** The text a payment method's button shows. */
class ButtonLabel(val text: String)
