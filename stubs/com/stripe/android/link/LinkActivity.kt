// Stands in for the payment SDK's Link activity (the SDK isn't served at the version the app names): it hosts the
// app's Link screen (app.menu.ScreenContent, which re-runs AccountCaption.render) with a hidden sheet state and the
// payment details' route; back and close finish it.
package com.stripe.android.link

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.lambdas.PaymentDetailsKeys
import app.menu.ModalConfig
import app.menu.ScreenContent
import sheet.rememberAddressFormState

open class LinkActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val finish = { finish() }
            val ignore = { _: Any? -> }
            ScreenContent(
                Modifier, rememberAddressFormState(), PaymentDetailsKeys("payment_details"), ModalConfig(false, false, null, true),
                null, finish, ignore, finish, ignore, null, ignore, { _: Any?, _: Any? -> }, {}, ignore, {}, {}, 0, 0,
            ).invoke(currentComposer, 0)
        }
    }
}
