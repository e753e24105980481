/*
 * Describes an icon by its drawable resource and accessibility text, and draws it with Material's
 * Icon inside the given Composer, loading the drawable as a painter.
 */
package icons

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.compose.lambdas.runComposable

/** An icon: its drawable and what it says to accessibility. */
data class IconModel(@DrawableRes val drawable: Int, val contentDescription: String?)

object IconViews {
    @JvmStatic
    fun Icon(model: IconModel, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(painterResource(model.drawable), model.contentDescription, modifier)
    }
}
