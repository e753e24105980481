/*
 * Draws a wallet item's label as text, placed within the given modifier.
 */
package walletui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import walletmodels.WalletItem

/** A wallet button's label. */
object WalletViews {
    @JvmStatic
    fun show(item: WalletItem, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable { Text(item.label, modifier) }
}
