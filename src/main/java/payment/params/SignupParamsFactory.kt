package payment.params

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Params every tap-to-add card event carries: how long the flow took, in seconds. */
object SignupParamsFactory {
    fun create(duration: Duration?): Map<String, Any?> =
        mapOf("duration" to duration?.toDouble(DurationUnit.SECONDS)?.toFloat())
}
