/*
 * A ChallengeAction that carries a ChallengeResult, with a toString that prints it as
 * Complete(result=...).
 */
package app.challenge

import outcome.ChallengeResult

data class ChallengeComplete(
    val result: ChallengeResult,
) : ChallengeAction() {
    override fun toString(): String = "Complete(result=$result)"
}
