package app.linking

import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger

/** Links more bank accounts; its errors go to analytics and the log. */
class AccountLinker(val analytics: ConnectionsAnalytics, val logger: ConnectionsLogger) {
    companion object {
        const val PANE = "link_more_accounts"
    }
}
