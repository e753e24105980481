// Stands in for the payment SDK's payment sheet activity (not served at the version the app names): its view model's
// registry of items (k()) and the result it reports (m: the sheet result in the result intent).
package com.stripe.android.paymentsheet

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import app.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.flow.MutableStateFlow

open class PaymentSheetActivity : ComponentActivity() {
    private val viewModel = SheetViewModel()

    fun k(): SheetViewModel = viewModel

    fun m(result: PaymentSheetResult) {
        setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf("extra_activity_result" to result)))
    }
}

/** A sheet activity's view model: the items its registry holds (closed when the sheet finishes). */
class SheetViewModel {
    val registry = Registry()

    class Registry {
        val items = MutableStateFlow<List<Any?>>(emptyList())
    }
}
