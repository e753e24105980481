package app.events2

import alerts.AlertState
import android.net.Uri
import android.util.Log
import app.component.PaneState
import app.serializers.PaymentAccountRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import viewmodel.Async

/** Logs a bank-connection pane's errors. */
class ConnectionsLogger {
    fun error(message: String, error: Throwable?) {
        Log.e("FinancialConnections", message, error)
    }
}

/** Keeps the analytics events the bank-connection panes tracked, in order. */
class ConnectionsAnalytics {
    val events = mutableListOf<Any>()

    fun track(event: Any) {
        events += event
    }
}

/** Reads the links of a pane's clickable text. */
class LinkParser {
    /** The named query parameter, or null (an opaque link such as mailto: has no query). */
    fun getQueryParameter(uri: String, name: String): String? =
        Uri.parse(uri).takeIf { it.isHierarchical }?.getQueryParameter(name)

    /** Whether uri names the same scheme, host and path as pattern (its query aside). */
    fun matches(pattern: String, uri: String): Boolean {
        val expected = Uri.parse(pattern)
        val actual = Uri.parse(uri)
        return expected.scheme == actual.scheme && expected.host == actual.host && expected.path == actual.path
    }
}

/** The pane a view model shows. */
class PaneUiState(val pane: String)

/** What the bank-connection screen has loaded. */
class ConnectionsUiState(val payload: Async<ButtonState>)

/** A loaded pane's content. */
class ButtonState(val content: PaneState?)

/** Holds the screen's loaded state. */
class StateStore(val flow: MutableStateFlow<ConnectionsUiState>)

/** The kinds of clickable text a pane's links name. */
enum class ClickableTextType(val value: String) {
    DATA_ACCESS("stripe://data-access-notice"),
}

/** Shows a linked account's details over a pane. */
class AccountNavigator {
    val shown = mutableListOf<Pair<PaymentAccountRef, String>>()

    fun show(account: PaymentAccountRef, pane: String) {
        shown += account to pane
    }
}

/** A bank-connection pane's view model: its pane, loaded state, message state and helpers. */
class ConnectionsViewModel(
    val uiState: PaneUiState,
    val stateStore: StateStore,
    val paymentViewModelFactory: LinkParser = LinkParser(),
    val paymentConfigRef: ConnectionsAnalytics = ConnectionsAnalytics(),
    val logger: ConnectionsLogger = ConnectionsLogger(),
    val navigator: AccountNavigator = AccountNavigator(),
) {
    /** The message the pane shows (a link to open is handed on as a timed message). */
    val alertState = MutableStateFlow(AlertState(null, null, null))

    fun updateState(reducer: (AlertState) -> Any) {
        alertState.update { reducer(it) as AlertState }
    }
}
