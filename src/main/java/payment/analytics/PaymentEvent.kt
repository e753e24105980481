/*
 * Turns a payment outcome, or a removed payment option, into an analytics event with a name and a
 * parameter map. The outcome constructor names the event from the mode, the result and, outside
 * Embedded mode, the payment type. It then gathers timing, intent, error and selection details.
 */
package payment.analytics

import com.stripe.android.paymentsheet.analytics.EventReporter
import kotlin.time.Duration
import kotlin.time.DurationUnit
import app.ui.lambda.ConfirmationType
import payment.defaults.DefaultPaymentMethods
import payment.naming.EventNames
import payment.selection.AccountState
import payment.selection.SavedSelection

class PaymentEvent private constructor(
    eventName: String,
    override val params: Map<String, Any?>
) : AnalyticsEvent() {
    override val eventName: String = eventName

    constructor(
        mode: EventReporter.Mode,
        result: PaymentResult,
        duration: Duration?,
        confirmationType: ConfirmationType?,
        intentId: String?,
        selection: AccountState,
    ) : this(
        eventName = if (mode == EventReporter.Mode.Embedded) {
            // Embedded mode leaves the payment type out, giving the suffix payment_success or
            // payment_failure; the when has no else, so a new PaymentResult subtype must be added
            // here before the code compiles.
            val resultString = when (result) {
                is PaymentSuccess -> "success"
                is Failure -> "failure"
            }
            EventNames.eventName(
                mode = mode,
                suffix = "payment_$resultString",
            )
        } else {
            val paymentType = EventNames.paymentTypeName(selection)
            val resultString = when (result) {
                is PaymentSuccess -> "success"
                is Failure -> "failure"
            }
            // A payment type of x with a Failure gives the suffix payment_x_failure.
            EventNames.eventName(
                mode = mode,
                suffix = "payment_${paymentType}_${resultString}",
            )
        },
        params = buildMap {
            // The key is always present: a null duration stores null, and 1500 ms becomes 1.5f
            // seconds.
            put("duration", duration?.toDouble(DurationUnit.SECONDS)?.toFloat())
            confirmationType?.let { put("deferred_intent_confirmation_type", it.value) }
            intentId?.let { put("intent_id", it) }

            // error_message is always put for failures, and error_code is added only when the
            // error has a code.
            if (result is Failure) {
                put("error_message", result.error.message)
                result.error.code?.let { put("error_code", it) }
            }

            put("selected_lpm", with(PaymentMethodAnalytics) { selection.selectedLpm() })
            put("is_saved_payment_method", selection is SavedSelection)
            with(PaymentMethodAnalytics) { selection.linkContext() }?.let { put("link_context", it) }
            DefaultPaymentMethods.isDefault(selection)?.let { put("set_as_default", it) }
        },
    )

    constructor(
        mode: EventReporter.Mode,
        code: String
    ) : this(
        eventName = EventNames.eventName(mode, "paymentoption_removed"),
        params = mapOf("selected_lpm" to code)
    )
}
