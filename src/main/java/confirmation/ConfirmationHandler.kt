package confirmation

import core.PaymentStateHolder

/** Confirms a payment; its state holder carries the latest confirmation state. */
class ConfirmationHandler(@JvmField val stateHolder: PaymentStateHolder) {
    /** Starts confirming action: the state turns Active until the confirmation's result arrives. */
    fun start(action: ChallengeAction) {
        stateHolder.state.value = ChallengeStateActive
    }
}
