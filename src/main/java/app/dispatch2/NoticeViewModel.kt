package app.dispatch2

import app.notice.NoticeSheetContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A pane's view model whose loaded payload carries a notice; SuspendActionLambda kind 0 presents it as a sheet. */
class NoticeViewModel(val stateFlow: StateFlow<NoticeState>, val presentSheet: SheetPresenter) {
    companion object {
        const val PANE = "notice"
    }
}

/** The notice pane's state: its payload once loaded, else null. */
class NoticeState(private val payload: NoticePayload? = null) {
    fun payload(): NoticePayload? = payload
}

class NoticePayload(val details: NoticeDetails)

class NoticeDetails(val notice: String)

/** Presents a sheet over a pane; the sheet shown last and the pane it was opened from are kept. */
class SheetPresenter {
    val shown = MutableStateFlow<Pair<NoticeSheetContent, String>?>(null)

    fun present(content: NoticeSheetContent, referrer: String) {
        shown.value = content to referrer
    }
}
