/*
 * Shows a caught error as one line of text, using toString() when the error has no message.
 */
package errors

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/**
 * The composer and changed flags are passed in by the caller, and the body runs through
 * runComposable.
 */
object ErrorScreenKt {
    /** Shows the error's message. */
    @JvmStatic
    fun ErrorScreen(error: Throwable, composer: Composer, changed: Int) =
        composer.runComposable { Text(error.message ?: error.toString()) }
}
