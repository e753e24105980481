/*
 * Launches PaymentElementEffect from composition and exposes a prebuilt composable lambda.
 */
package app.ui

import callbacks.CacheCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dispatch2.LambdaDispatcher2
import app.payments.PaymentElementEffect

internal object PaymentElementHost {

    @Composable
    fun PaymentElement(key: String, paymentElementCallbacks: CacheCallback) {

        // Changing key or callbacks cancels the running effect and starts a new one.
        LaunchedEffect(key, paymentElementCallbacks) { PaymentElementEffect(key, paymentElementCallbacks) }

    }

    val contentLambda = composableLambdaInstance(-1845148978, false, LambdaDispatcher2(7))
}
