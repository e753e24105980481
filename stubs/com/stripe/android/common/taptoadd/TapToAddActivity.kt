// Stands in for the payment SDK's Tap to Add activity (the SDK isn't served at the version the app
// names). A plain host: it reads its arguments from its intent on first use
// (app.payments.TapToAddSuppliers kind 0); its navigator and image repository are injected (set
// before onCreate, as the SDK's graph would), or else built from its intent by the stand-in graph
// (TapToAddGraph); it shows TapToAddComposable(this, 0).
package com.stripe.android.common.taptoadd

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.checkout.TapToAddController
import app.payments.PaymentListener
import app.payments.TapToAddComposable
import app.payments.TapToAddSuppliers

class TapToAddActivity : ComponentActivity() {
    val tapToAddViewModel: Lazy<Any?> = lazy { TapToAddSuppliers(this, 0).invoke() }
    lateinit var tapToAddNavigator: TapToAddController
    lateinit var tapToAddImageRepository: PaymentListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::tapToAddNavigator.isInitialized) tapToAddNavigator = TapToAddGraph.navigator(this)
        if (!::tapToAddImageRepository.isInitialized) tapToAddImageRepository = object : PaymentListener {}
        setContent { TapToAddComposable(this, 0)() }
    }
}
