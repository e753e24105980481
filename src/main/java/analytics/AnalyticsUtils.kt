package analytics

import app.checkout.AnalyticsTracker
import confirmation.ConfirmationIntent
import confirmation.ConfirmationSuccess
import payment.analytics.ErrorInfo
import payment.analytics.Failure
import payment.analytics.PaymentEvent
import payment.analytics.PaymentSuccess
import payment.selection.AccountState

/** Analytics helpers of the payment flows. */
object AnalyticsUtils {
    /** Logs a confirmation's result for selection: success for ConfirmationSuccess, a failure otherwise. */
    @JvmStatic
    fun reportResult(tracker: AnalyticsTracker, result: ConfirmationIntent, selection: AccountState) {
        val outcome = if (result is ConfirmationSuccess) PaymentSuccess else Failure(ErrorInfo(null))
        AnalyticsTracker.logEvent(tracker, PaymentEvent(tracker.eventContext, outcome, null, null, null, selection))
    }
}
