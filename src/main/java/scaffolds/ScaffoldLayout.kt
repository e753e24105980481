/*
 * Stacks two composable lambdas in one column, topBar first and bottomBar below it.
 */
package scaffolds

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.runComposable

/** A top bar above a bottom bar. */
object ScaffoldLayout {
    @JvmStatic
    fun show(topBar: ComposableLambda, bottomBar: ComposableLambda, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            // The order of these calls sets the on-screen order: swapping them swaps the bars.
            topBar.invoke(currentComposer, 0)
            bottomBar.invoke(currentComposer, 0)
        }
    }
}
