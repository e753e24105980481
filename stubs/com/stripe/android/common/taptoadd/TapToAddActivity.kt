// Stands in for the payment SDK's Tap to Add activity (the SDK isn't served at the version the app
// names). A plain host: it reads its arguments from its intent on first use
// (app.payments.TapToAddSuppliers kind 0) and shows nothing.
package com.stripe.android.common.taptoadd

import androidx.activity.ComponentActivity
import app.payments.TapToAddSuppliers

class TapToAddActivity : ComponentActivity() {
    val tapToAddViewModel: Lazy<Any?> = lazy { TapToAddSuppliers(this, 0).invoke() }
}
