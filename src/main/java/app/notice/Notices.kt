package app.notice

import app.accountupdate.ActiveInstitution
import app.navigation.PaneNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A notice shown in a bottom sheet. */
data class NoticeSheetContent(val notice: String)

/** The kind of account update a pane asks for: a repair, or a supportability update. */
sealed interface UpdateType

class RepairUpdate(val institution: ActiveInstitution?, val authorization: String?) : UpdateType

class SupportabilityUpdate(val institution: ActiveInstitution?) : UpdateType

/** Holds the sheet content a pane put up for the notice sheet. */
class NoticeSheetRepository {
    var stored: StoredSheet? = null

    fun get(): StoredSheet? = stored
}

class StoredSheet(val content: NoticeSheetContent?)

data class NoticeSheetState(val content: NoticeSheetContent? = null)

/** The notice sheet's view model: shows the stored content, or goes back when there is none. */
class NoticeSheetViewModel(val sheetRepository: NoticeSheetRepository, val navigation: PaneNavigator) {
    val state = MutableStateFlow(NoticeSheetState())

    fun setState(reducer: NoticeSheetState.() -> NoticeSheetState) = state.update(reducer)
}
