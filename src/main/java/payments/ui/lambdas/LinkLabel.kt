/*
 * Supplies the Link button's row content: a "Pay with Link" text drawn with the given
 * MenuController's padding modifier and text style.
 */
package payments.ui.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import app.menu.MenuController

/** The Link button's label, in the given label style. */
class LinkLabel(private val labelStyle: MenuController) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        Text("Pay with Link", labelStyle.paddingModifier, style = labelStyle.textStyle)
    }
}
