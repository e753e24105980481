package actions

import app.payment.WalletState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A submit callback picked by kind. 7 (the Link wallet's selected method): unless a payment is
 * processing, selects the method and confirms it in scope; a failure goes to onFailure.
 */
class SubmitAction(
    private val state: WalletState,
    private val onConfirm: Function1<*, *>,
    private val onSelect: Function1<*, *>,
    private val scope: CoroutineScope,
    private val onFailure: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        check(kind == 7) { "No submit action of kind $kind" }
        if (state.processingState().isProcessing) return
        scope.launch {
            try {
                (onSelect as (Any?) -> Any?)(item)
                (onConfirm as (Any?) -> Any?)(item)
            } catch (e: Exception) {
                (onFailure as (Any?) -> Any?)(e)
            }
        }
    }
}
