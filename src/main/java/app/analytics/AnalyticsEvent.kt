package app.analytics

/** An analytics event, by its code. */
data class AnalyticsEvent(val code: Int)

/** Sends analytics events. */
fun interface Analytics {
    fun track(event: AnalyticsEvent)
}
