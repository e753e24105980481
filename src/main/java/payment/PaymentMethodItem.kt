package payment

/** A resolvable message: the shrinker's name here for app.text.PaymentMethodItem. */
typealias PaymentMethodItem = app.text.PaymentMethodItem
