package app.search

import app.accountupdate.ActiveInstitution
import app.events2.ConnectionsAnalytics
import kotlinx.coroutines.flow.StateFlow

/** The institution search pane's view model (SuspendActionLambda kind 16 tracks its scroll). */
class InstitutionSearchViewModel(val stateFlow: StateFlow<InstitutionSearchState>, val eventTracker: ConnectionsAnalytics) {
    companion object {
        const val PANE = "institution_picker"
    }
}

/** The search's results once loaded, else null. */
class InstitutionSearchState(private val institutions: InstitutionList? = null) {
    fun institutions(): InstitutionList? = institutions
}

class InstitutionList(val data: List<ActiveInstitution>)
