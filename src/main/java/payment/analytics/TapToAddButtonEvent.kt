/*
 * Names tap-to-add button events for a mode: the base class reports that the button was shown, and
 * ButtonClicked reports tap_to_add_started.
 */
package payment.analytics

import com.stripe.android.paymentsheet.analytics.EventReporter
import payment.naming.EventNames

open class TapToAddButtonEvent protected constructor(
    override val eventName: String
) : TapToAddEvent() {
    constructor(mode: EventReporter.Mode) : this(
        EventNames.eventName(mode, "tap_to_add_button_shown")
    )

    class ButtonClicked(mode: EventReporter.Mode) : TapToAddButtonEvent(
        EventNames.eventName(mode, "tap_to_add_started")
    )
}
