package app.paymentsheet.coroutines

import android.app.Application
import network.AnalyticsRequest
import network.AnalyticsRequestFactory
import reporting.ErrorEvent

/**
 * The payment SDK's analytics request factory: the application, a supplier of the args (the
 * publishable key) and the product usage. The passive challenge and the fallback error report
 * (androidx.compose.runtime.tooling.ActionDispatcher kind 12) build it.
 */
class AnalyticsTracker(val application: Application, val argsSupplier: Any, val productUsage: Set<String>) : LinkConfig, AnalyticsRequestFactory {
    override fun createRequest(event: ErrorEvent, params: Map<String, String>): AnalyticsRequest = AnalyticsRequest(event, params)
}
