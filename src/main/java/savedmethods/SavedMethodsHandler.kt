package savedmethods

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payments.PaymentOutcome
import sheetmodels.PaymentSelection
import kotlinx.coroutines.CoroutineScope

/** Hears how payments with saved methods ended: each outcome and its selection go out on updates. */
class SavedMethodsHandler {
    val updates = MutableSharedFlow<Pair<PaymentSelection, PaymentOutcome>>(replay = 1)

    companion object {
        /** Sends the selection's outcome from the scope. */
        @JvmStatic
        fun handle(handler: SavedMethodsHandler, scope: CoroutineScope, selection: PaymentSelection, outcome: PaymentOutcome) {
            scope.launch { handler.updates.emit(selection to outcome) }
        }
    }
}
