package logging

import app.errors.ErrorReports
import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger

/** A bank-connection pane's error report, under the name the verification code uses. */
object ErrorLogger {
    @JvmStatic
    fun logError(analytics: ConnectionsAnalytics, message: String, error: Throwable, logger: ConnectionsLogger, pane: String) =
        ErrorReports.logError(analytics, message, error, logger, pane)
}
