package domain

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import ui.ToolbarState

/** The flow's coordinator, which owns the top bar the panes describe. */
fun interface NativeAuthFlowCoordinator {
    fun updateToolbar(state: ToolbarState)
}

/** Reports an error met on a pane, showing the error screen where asked. */
fun interface ErrorReporter {
    suspend fun report(extraMessage: String, error: Throwable, pane: Pane, displayErrorScreen: Boolean)
}

/** The current session, as the warmup pane reads it. */
data class SyncResponse(val merchantName: String?, val customerEmail: String?)

/** Returns the cached session, fetching it first when there is none. */
fun interface GetOrFetchSync {
    suspend operator fun invoke(): SyncResponse
}

/** Turns networking off for this session. */
interface DisableNetworking

/** Looks up an existing account by email. */
interface LookupAccount
