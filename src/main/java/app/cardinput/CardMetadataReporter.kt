package app.cardinput

import com.stripe.android.networking.PaymentAnalyticsEvent

/** An analytics request: the event and its parameters. */
data class AnalyticsRequest(val event: PaymentAnalyticsEvent, val params: Map<String, Any?>)

class AnalyticsRequestFactory {
    fun createRequest(event: PaymentAnalyticsEvent, additionalParams: Map<String, Any?>): AnalyticsRequest =
        AnalyticsRequest(event, additionalParams)
}

/** Sends analytics requests. */
fun interface AnalyticsRequestExecutor {
    fun execute(request: AnalyticsRequest)
}

/** Reports card-metadata analytics (SuspendActionLambda kind 7). */
class CardMetadataReporter(val analyticsRequestExecutor: AnalyticsRequestExecutor, val analyticsRequestFactory: AnalyticsRequestFactory)
