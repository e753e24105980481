/*
 * Wraps a payment event and its details, as given, in a new ChallengeAction.
 */
package mapping

import confirmation.ChallengeAction
import selection.PaymentEvent

/** Builds confirmation actions. */
object ChallengeMapper {
    @JvmStatic
    fun toAction(payment: PaymentEvent, details: Any?): ChallengeAction = ChallengeAction(payment, details)
}
