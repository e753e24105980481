package app.payments

import app.checkout.CheckoutStateHolder
import confirmation.ChallengeAction
import confirmation.ConfirmationHandler

/** A launch block over a payment action; kind 8 starts confirming action with the holder's ConfirmationHandler. */
class PaymentActionContinuation(val holder: Any?, val action: Any?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        ((holder as CheckoutStateHolder).topLeftRadius as ConfirmationHandler).start(action as ChallengeAction)
        return Unit
    }
}
