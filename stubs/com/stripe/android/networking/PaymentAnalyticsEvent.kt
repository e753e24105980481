// Stands in for the payment SDK's PaymentAnalyticsEvent (not served here): only the one event the
// card-metadata reporter sends.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields,
}
