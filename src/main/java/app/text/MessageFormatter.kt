/*
 * Turns a resolvable text into a string with the composition's current Context.
 */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Resolves messages in a composition. */
object MessageFormatter {
    @Composable
    fun format(item: PaymentMethodItem): String = item.resolve(LocalContext.current)
}
