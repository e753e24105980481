/*
 * Turns a label source into a string, resolving it against the Android context that the current
 * composition provides through LocalContext.
 */
package resolvable

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.compose.lambdas.runComposable
import labels.LabelSource

/** Resolves a label against the composition's context. */
object TextResolver {
    @JvmStatic
    fun resolve(source: LabelSource, composer: Composer): String = composer.runComposable { source.resolve(LocalContext.current) }
}
