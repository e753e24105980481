package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.runComposable

/** Turns a pane's text (a string resource id or any text) into a string. */
object TextResolver {
    @JvmStatic
    fun resolve(text: Any?, composer: Composer): String =
        if (text is Int) composer.runComposable { stringResource(text) } else text.toString()
}
