// Stands in for the payment SDK's EventReporter (not served here): only its Mode, which names the
// kind of sheet an analytics event comes from.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    enum class Mode(val code: String) {
        Complete("complete"),
        Custom("custom"),
        Embedded("embedded"),
    }
}
