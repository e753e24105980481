package app.payments

import android.app.Activity
import android.content.Intent
import bacs.mandate.DiscoverReadersCall
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import sheet.AddressFormState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect that ends a sheet-hosting activity: kind 18 waits for the BACS mandate view model's
 * result, hides the sheet, then finishes the activity with that result.
 */
class ResultHandlerJob(
    val target: Any?,
    val sheetState: AddressFormState,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        when (kind) {
            18 -> {
                val activity = target as BacsMandateConfirmationActivity
                val viewModel = activity.l.value as DiscoverReadersCall
                val result = viewModel.result.first()
                sheetState.hide()
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result.name))
                activity.finish()
            }
            else -> throw IllegalArgumentException("No result handler of kind $kind")
        }
    }

    companion object {
        /** The extra that carries the result's name. */
        const val EXTRA_RESULT = "result"
    }
}
