package network

import analytics.Analytics
import reporting.ErrorEvent
import kotlin.coroutines.CoroutineContext

/** An analytics request: the event and its parameters. */
data class AnalyticsRequest(val event: ErrorEvent, val params: Map<String, String>)

/** Builds analytics requests. */
interface AnalyticsRequestFactory {
    fun createRequest(event: ErrorEvent, params: Map<String, String>): AnalyticsRequest
}

/**
 * Sends analytics requests on [workContext], logging through [logger] (ActionDispatcher kind 12's
 * error report). Sending is in no file, so [execute] sends nothing.
 */
class NetworkCall(val logger: Analytics, val workContext: CoroutineContext) {
    fun execute(request: AnalyticsRequest) {
    }
}
