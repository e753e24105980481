// Stands in for the payment SDK's intent model (not served here): only its future-usage values.
package com.stripe.android.model

interface StripeIntent {
    enum class Usage(val code: String) {
        OnSession("on_session"),
        OffSession("off_session"),
        OneTime("one_time"),
    }
}
