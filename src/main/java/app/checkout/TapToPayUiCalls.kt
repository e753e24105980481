/*
 * Lets Kotlin code call TapToPayUi.ThemedContainer, which takes its content as a
 * ComposableLambdaImpl plus an explicit Composer and changed flags, by wrapping an ordinary
 * composable lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import app.payments.PaymentListener

/** Kotlin's way to TapToPayUi.ThemedContainer, whose content is a composable lambda instance. */
object TapToPayUiCalls {
    /**
     * The content is remembered under a fixed key, so each recomposition reuses the same lambda
     * instance.
     */
    @Composable
    fun ThemedContainer(repository: PaymentListener, content: @Composable () -> Unit) =
        TapToPayUi.ThemedContainer(repository, rememberComposableLambda(-1203340881, true, content) as ComposableLambdaImpl, currentComposer, 0)
}
