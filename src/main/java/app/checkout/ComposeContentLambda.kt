/*
 * Draws a labelled container's body: invoke ignores the scope and changed arguments, then in the
 * given composer lays out the title in subtitle2 style above the stored content in a Column.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** Box content lambdas; kind 2: [title] above [content] (a labelled container's body). */
class ComposeContentLambda(private val title: String, private val content: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // content must be a no-argument composable, or this cast throws before anything is drawn.
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        (composer as Composer).runComposable {
            Column {
                Text(title, style = MaterialTheme.typography.subtitle2)
                body()
            }
        }
    }
}
