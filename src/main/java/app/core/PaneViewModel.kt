package app.core

import androidx.lifecycle.ViewModel
import app.pane.PaneState
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The async state a pane reads, as a flow. */
class AsyncState(val flow: MutableStateFlow<PaneState>)

/**
 * A financial-connections pane: its pane, its load state, the selection it keeps and where it
 * went next. onPaneShown and onPaneWaiting are what its launched blocks do.
 */
open class PaneViewModel(pane: Pane?, val nextPane: Pane?) : ViewModel() {
    val pane = MutableStateFlow(pane)
    val asyncState = AsyncState(MutableStateFlow(PaneState(null, false)))
    val selected = MutableStateFlow(false)
    val navigatedTo = MutableStateFlow<Pane?>(null)
    val errors = mutableListOf<Throwable>()
    val log = mutableListOf<String>()

    open fun onError(error: Throwable) {
        errors += error
    }

    fun setSelected(value: Boolean) {
        selected.value = value
    }

    companion object {
        /** Goes on to pane, or to the view model's next pane when pane is null; mask marks the defaulted arguments. */
        fun navigateNext(viewModel: PaneViewModel, pane: Pane?, args: Any?, mask: Int) {
            viewModel.navigatedTo.value = pane ?: viewModel.nextPane
        }
    }
}

/** Work launched for a pane: kind 1 notes the ready pane as shown, kind 2 as still waiting. */
class PaneLaunchBlock(
    private val viewModel: PaneViewModel,
    private val pane: Pane?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.log += (if (kind == 1) "shown " else "waiting ") + pane?.value
    }
}
