package app.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.lambdas.runComposable

/**
 * The trailing text app.dispatch7.FieldContentLambda kind 0 shows beside a selected option row;
 * its two flags are left at their defaults by that caller. [IconDisplay] shows an icon's label
 * (app.dispatch5.PinMaskLambda's IconInfo), announced by its description.
 */
object IconDisplay {
    @JvmStatic
    fun Display(text: String, modifier: Modifier?, first: Boolean, second: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { Text(text, modifier ?: Modifier) }

    @JvmStatic
    fun IconDisplay(label: String, modifier: Modifier?, description: String?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { Text(label, (modifier ?: Modifier).semantics { if (description != null) contentDescription = description }) }
}
