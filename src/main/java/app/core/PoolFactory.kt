package app.core

import app.checkout.PaymentFlowHost
import elements.MetadataTag

/** Builds the card-added step for a tap-to-add card (TapToAddController, CardAddedView). */
fun interface PoolFactory {
    fun create(paymentMethod: MetadataTag): PaymentFlowHost
}
