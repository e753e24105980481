package app.payments

import android.app.Activity
import android.content.Intent
import app.cvc.ui.CvcResult
import app.cvc.ui.DiscoveryCallbackImpl
import bacs.mandate.DiscoverReadersCall
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import sheet.AddressFormState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect that ends a sheet-hosting activity: kind 18 waits for the BACS mandate view model's
 * result, hides the sheet, then finishes the activity with that result; kind 19 does the same for
 * the CVC sheet (RESULT_OK with the CVC once confirmed, RESULT_CANCELED on back).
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
            19 -> {
                val activity = target as CvcRecollectionActivity
                val viewModel = activity.l.value as DiscoveryCallbackImpl
                val result = viewModel.result.first()
                sheetState.hide()
                val data = Intent()
                if (result is CvcResult.Confirmed) data.putExtra(EXTRA_CVC, result.cvc)
                activity.setResult(if (result is CvcResult.Confirmed) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
                activity.finish()
            }
            else -> throw IllegalArgumentException("No result handler of kind $kind")
        }
    }

    companion object {
        /** The extra that carries the result's name. */
        const val EXTRA_RESULT = "result"

        /** The extra that carries the confirmed CVC (kind 19). */
        const val EXTRA_CVC = "cvc"
    }
}
