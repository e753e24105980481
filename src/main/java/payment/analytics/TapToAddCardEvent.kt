/*
 * Builds tap-to-add card events that all carry the parameters from
 * SignupParamsFactory.create(duration): a card added, a failure with its error message, or a
 * cancel with its source.
 */
package payment.analytics

import com.stripe.android.paymentsheet.analytics.EventReporter
import kotlin.time.Duration
import payment.naming.EventNames
import payment.params.SignupParamsFactory

open class TapToAddCardEvent protected constructor(
    override val eventName: String,
    override val params: Map<String, Any?>
) : TapToAddEvent() {
    /**
     * Map plus lets the right side win on a duplicate key, so a can_collect_link_signup_input key
     * coming from the factory would replace this one.
     */
    constructor(
        mode: EventReporter.Mode,
        duration: Duration?,
        canCollectLinkSignupInput: Boolean,
    ) : this(
        eventName = EventNames.eventName(mode, "tap_to_add_card_added"),
        params = mapOf("can_collect_link_signup_input" to canCollectLinkSignupInput) +
            SignupParamsFactory.create(duration)
    )

    /**
     * error_message is stored even when error is null.
     */
    class Failed(
        mode: EventReporter.Mode,
        error: String?,
        duration: Duration?
    ) : TapToAddCardEvent(
        eventName = EventNames.eventName(mode, "tap_to_add_failed_to_add_card"),
        params = mapOf("error_message" to error) + SignupParamsFactory.create(duration)
    )

    class Canceled(
        mode: EventReporter.Mode,
        cancelSource: CancelSource,
        duration: Duration?
    ) : TapToAddCardEvent(
        eventName = EventNames.eventName(mode, "tap_to_add_canceled"),
        params = SignupParamsFactory.create(duration) + mapOf(
            "tta_cancel_source" to when (cancelSource) {
                // The when covers every CancelSource with no else, so a new source must be mapped
                // here.
                CancelSource.CARD_COLLECTION -> "card_collection"
                CancelSource.CARD_ADDED -> "card_added"
                CancelSource.CONFIRMATION -> "confirmation"
            }
        )
    )
}
