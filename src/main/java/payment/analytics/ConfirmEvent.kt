package payment.analytics

import com.stripe.android.paymentsheet.analytics.EventReporter
import payment.naming.EventNames

/** The tap-to-add confirm button was pressed; sessionReady says whether the session was ready then. */
class ConfirmEvent(mode: EventReporter.Mode, sessionReady: Boolean) : TapToAddEvent() {
    override val eventName = EventNames.eventName(mode, "tap_to_add_confirm")
    override val params: Map<String, Any?> = mapOf("session_ready" to sessionReady)
}
