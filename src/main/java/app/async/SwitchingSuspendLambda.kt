package app.async

import app.cvc.ui.CvcRecollectionState
import app.repository2.AutofillReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A suspend lambda group; [kind] 5 (the one callers launch) waits for the in-sheet CVC screen's
 * result and hands it to the sheet view model.
 */
class SwitchingSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = first as CvcRecollectionState
        (second as AutofillReporter).onCvcResult(state.result.first())
    }
}
