package app.screen

import androidx.lifecycle.ViewModel
import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger
import kotlinx.coroutines.flow.MutableStateFlow

/** What the verification pane loaded for the user to verify: the email the code goes to. */
data class ScreenEvent(val email: String)

/** The bank-connection verification pane's view model: the loaded event it shows, and where its errors go. */
class VerificationViewModel(@JvmField val errorReporter: ConnectionsAnalytics, @JvmField val logger: ConnectionsLogger) : ViewModel() {
    val shown = MutableStateFlow<ScreenEvent?>(null)

    companion object {
        @JvmField
        val ERROR_SOURCE = "networking_link_verification"
    }
}
