// Stands in for the payment SDK's payment options activity (not served at the version the app names): its view
// model's registry of items (k()).
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

open class PaymentOptionsActivity : ComponentActivity() {
    private val viewModel = SheetViewModel()

    fun k(): SheetViewModel = viewModel
}
