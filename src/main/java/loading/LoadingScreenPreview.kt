/*
 * Previews the composable LoadingScreen, a full-size centered spinner, on an explicit Composer.
 */
package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** The loading screen's preview. */
object LoadingScreen {
    @JvmStatic
    fun preview(changed: Int, composer: Composer) = composer.runComposable { LoadingScreen(Modifier) }
}
