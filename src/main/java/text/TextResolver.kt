package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.runComposable

/** Turns a sheet's text (a String or a string resource id) into the String shown. */
object TextResolver {
    fun resolve(value: Any?, composer: Composer): String = when (value) {
        is Int -> composer.runComposable { stringResource(value) }
        null -> ""
        else -> value.toString()
    }
}
