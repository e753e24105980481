package confirmation

import core.PaymentStateHolder

/** Confirms a payment; its state holder carries the latest confirmation state. */
class ConfirmationHandler(@JvmField val stateHolder: PaymentStateHolder)
