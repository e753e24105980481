package walletmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wallet.WalletMenuState

/** The wallet menu sheet: one button per option label, in order, each running its action. */
object MenuSheetKt {
    fun MenuSheet(modifier: Modifier, state: WalletMenuState, first: () -> Unit, second: () -> Unit, third: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(modifier) {
                listOf(first, second, third).zip(state.options).forEach { (action, label) ->
                    TextButton(onClick = action) { Text(label) }
                }
            }
        }
}

/** A menu option's tap: in [scope], hands the menu state to [callback] (the sheet closes), then the item to [handler]. */
class MenuAction(
    private val scope: CoroutineScope,
    private val callback: Function1<*, *>,
    private val handler: Function1<*, *>,
    private val state: WalletMenuState,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            (callback as (Any?) -> Any?)(state)
            (handler as (Any?) -> Any?)(state.item)
        }
    }
}
