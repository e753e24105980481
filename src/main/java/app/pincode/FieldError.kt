package app.pincode

import app.text.PaymentMethodItem

/** A field group's validation error: the message shown under its card. */
data class FieldError(val message: PaymentMethodItem)
