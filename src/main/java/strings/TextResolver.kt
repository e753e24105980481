package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.runComposable

/** Turns a label, plain text or a string resource id, into the text to show. */
object TextResolver {
    @JvmStatic
    fun resolve(label: Any, composer: Composer): String = composer.runComposable {
        if (label is Int) stringResource(label) else label.toString()
    }
}
