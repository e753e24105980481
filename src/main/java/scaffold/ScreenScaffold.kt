/*
 * Lays out a pane with the Material Scaffold, with topBar in the scaffold's top slot and content
 * in its body.
 */
package scaffold

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.runComposable

/** A pane scaffold: the top bar lambda above the content lambda. */
object ScreenScaffold {
    @JvmStatic
    fun show(topBar: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.runComposable {
            // The content sits in a Box padded by the scaffold's inner padding, so it is not drawn
            // under the top bar.
            Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding ->
                Box(Modifier.padding(padding)) { content.invoke(currentComposer, 0) }
            }
        }
}
