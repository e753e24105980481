package core

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the payment's confirmation state as a flow (app.checkout.CheckoutStateHolder reads it through the handler). */
class PaymentStateHolder(@JvmField val state: MutableStateFlow<Any?>)
