package walletmenu

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

object WalletLabelKt {
    /** Shows the label within the modifier (none: the plain one). */
    @JvmStatic
    fun WalletLabel(changed: Int, composer: Composer, modifier: Modifier?, label: String) =
        composer.runComposable { Text(label, modifier ?: Modifier) }
}
