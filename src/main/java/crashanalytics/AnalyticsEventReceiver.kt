package crashanalytics

import android.os.Bundle

/** Receives Crashlytics' breadcrumb events for analytics. */
fun interface AnalyticsEventReceiver {
    fun onEvent(bundle: Bundle?)
}
