package app.errors

import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger

/** Analytics event: a pane failed. */
data class PaneError(val pane: String, val message: String, val error: Throwable)

object ErrorReports {
    /** Logs the error and tracks it for the pane. */
    @JvmStatic
    fun logError(analytics: ConnectionsAnalytics, message: String, error: Throwable, logger: ConnectionsLogger, pane: String) {
        logger.error(message, error)
        analytics.track(PaneError(pane, message, error))
    }
}
