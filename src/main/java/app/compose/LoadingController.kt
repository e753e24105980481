/*
 * Renders the loading screen on a Composer passed in explicitly. The model's message resource goes
 * in a column, with a retry button labelled from R.string.error_unexpected once the model's state
 * is Failed.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.android.R
import app.compose.lambdas.runComposable
import app.loading.LoadingModel

/** The timed loading screen: its message, and once it has failed, a button that retries. */
object LoadingController {
    @JvmStatic
    fun Render(model: LoadingModel, onRetry: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // A null modifier falls back to the plain Modifier.
            Column(modifier ?: Modifier) {
                Text(stringResource(model.message))
                if (model.state == LoadState.Failed) TextButton(onClick = onRetry) { Text(stringResource(R.string.error_unexpected)) }
            }
        }
}
