/*
 * Shows a summary by drawing its state's text as one Material Text inside the given composer.
 */
package summaries

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A summary's text. */
class SummaryState(@JvmField val text: String)

object SummaryKt {
    /** Shows the summary's text. */
    @JvmStatic
    fun Summary(state: SummaryState, composer: Composer, changed: Int) = composer.runComposable { Text(state.text) }
}
