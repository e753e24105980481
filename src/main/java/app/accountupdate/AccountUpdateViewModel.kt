package app.accountupdate

import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger
import app.navigation.PaneNavigator
import app.notice.UpdateType
import app.session.AuthorizationHolder
import kotlinx.coroutines.flow.StateFlow

/** The account-update pane's view model (SuspendActionLambda kind 11 runs its continue step). */
class AccountUpdateViewModel(
    val stateFlow: StateFlow<AccountUpdateState>,
    val updateLocalManifest: LocalManifestUpdater,
    val navigationManager: PaneNavigator,
    val authorizationHolder: AuthorizationHolder,
    val eventTracker: ConnectionsAnalytics,
    val logger: ConnectionsLogger,
) {
    companion object {
        const val PANE = "account_update"
    }
}

/** The pane it was opened from and, once loaded, the update it asks for. */
class AccountUpdateState(val referrer: String?, private val payload: UpdatePayload? = null) {
    fun payload(): UpdatePayload? = payload
}

class UpdatePayload(val type: UpdateType?)

/** The institution a session works with. */
data class ActiveInstitution(val id: String, val name: String)

data class SessionManifest(val activeInstitution: ActiveInstitution? = null)

class SynchronizeResponse(val manifest: SessionManifest?)

/** Keeps the last synchronize response; its manifest can be replaced in place. */
class ManifestRepository(var cachedSynchronizeResponse: SynchronizeResponse? = null) {
    fun updateCachedManifest(reason: String, manifest: SessionManifest) {
        cachedSynchronizeResponse = SynchronizeResponse(manifest)
    }
}

/** Updates the session manifest kept on the device through its repository. */
class LocalManifestUpdater(val repository: ManifestRepository)
