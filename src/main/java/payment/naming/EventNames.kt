package payment.naming

import com.stripe.android.paymentsheet.analytics.EventReporter
import payment.analytics.PaymentMethodAnalytics.selectedLpm
import payment.selection.AccountState

/** Builds analytics event names from the sheet mode and the event's own suffix. */
object EventNames {
    fun eventName(mode: EventReporter.Mode, suffix: String): String = "${mode.code}_$suffix"

    /** The payment type part of a payment result event name: the selected payment method type. */
    fun paymentTypeName(selection: AccountState): String = selection.selectedLpm()
}
