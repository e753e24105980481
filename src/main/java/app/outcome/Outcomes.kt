package app.outcome

import app.session.OutcomeFailure
import app.session.OutcomeSuccess

/** The failure an outcome holds, or null for a success. */
fun failureOrNull(outcome: Any?): OutcomeFailure? = outcome as? OutcomeFailure

/** A Result as an outcome; a failure carries no message of its own. */
fun <T> toOutcome(result: Result<T>): Any =
    result.fold({ OutcomeSuccess(it) }, { OutcomeFailure(null, it) })
