package app.ui.widgets

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import app.ui.compose.LocalAppColors

/** List parts the lazy lists place between their items, called with an explicit Composer. */
object ListItems {
    /** A thin line in the border colour. */
    @JvmStatic
    fun separator(modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        Divider(modifier, color = LocalAppColors.current.border)
    }
}
