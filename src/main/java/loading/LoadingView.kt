/*
 * Shows a circular progress indicator on an explicit Composer.
 */
package loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A spinner. */
object LoadingView {
    /**
     * A null modifier falls back to the empty Modifier, so callers may pass none.
     */
    @JvmStatic
    fun show(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { CircularProgressIndicator(modifier ?: Modifier) }
}
