package e9

import P9.HandleRef
import P9.StateFactory
import P9.StateHolder
import Z8.PaymentConfig

/** A processing state over its handle, factory, holder and payment configuration (SwitchingProvider case 4). */
class ProcessingState(
    @JvmField val handle: HandleRef,
    @JvmField val factory: StateFactory,
    @JvmField val stateHolder: StateHolder,
    @JvmField val config: PaymentConfig,
)
