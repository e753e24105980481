package app.cvc.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cvc.CvcAction
import cvc.CvcState
import cvc.CvcViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** How the CVC sheet ends: Confirmed carries the typed CVC. */
sealed interface CvcResult {
    data class Confirmed(val cvc: String) : CvcResult
    data object Cancelled : CvcResult
}

/**
 * View model of the CVC recollection sheet: the sheet's state (card label, test-mode badge, the
 * typed CVC) and the one result its actions decide.
 */
class DiscoveryCallbackImpl(cardLabel: String, showBadge: Boolean) : ViewModel(), CvcViewModel {

    @JvmField
    val viewState = MutableStateFlow(CvcState(cardLabel, showBadge, ""))

    private val results = MutableSharedFlow<CvcResult>(replay = 1)

    /** The result, once confirm or back has decided it. */
    val result: SharedFlow<CvcResult> get() = results

    override fun handleViewAction(action: CvcAction) {
        when (action) {
            is CvcAction.CvcChanged -> viewState.value = viewState.value.copy(cvcInput = action.cvc)
            CvcAction.Back -> results.tryEmit(CvcResult.Cancelled)
            // ContentLambda 0 gives the header's back button ActionInvoker 2 (CvcConfirmEvent) and
            // the confirm button ActionInvoker 3 (CvcCancelEvent): they are taken by that role.
            CvcConfirmEvent.INSTANCE -> results.tryEmit(CvcResult.Cancelled)
            CvcCancelEvent.INSTANCE -> results.tryEmit(CvcResult.Confirmed(viewState.value.cvcInput))
            else -> Unit
        }
    }

    class Factory(private val cardLabel: String, private val showBadge: Boolean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DiscoveryCallbackImpl(cardLabel, showBadge) as T
    }
}
