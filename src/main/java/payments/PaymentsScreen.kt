package payments

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import selection.SelectionStore

/** What the payment sheet shows: the methods on offer and the one picked. */
data class PaymentsUiState(val methods: List<String>, val selected: String?)

/** The payment sheet's model: its configuration, settings, picked method and extras; [checkout] pays with the pick. */
open class PaymentsViewModel(@JvmField val config: Any?, @JvmField val settings: Any?, @JvmField val extras: Any?) {
    @JvmField val selectionStore = SelectionStore()
    @JvmField var checkedOut: Any? = null
    fun checkout() { checkedOut = selectionStore.selection }
}

/** The payment sheet's pane: the methods (a tap picks one), the pay and cancel buttons. */
object PaymentsScreen {
    @JvmStatic
    fun show(config: Any?, settings: Any?, onPay: () -> Unit, onCancel: () -> Unit, state: PaymentsUiState, onEdit: () -> Unit,
             onSelect: (Any?) -> Any?, extras: Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                state.methods.forEach { m -> TextButton(onClick = { onSelect(m) }) { Text((if (m == state.selected) "● " else "○ ") + m) } }
                TextButton(onClick = onPay, enabled = state.selected != null) { Text("Pay") }
                TextButton(onClick = onEdit) { Text("Edit") }
                TextButton(onClick = onCancel) { Text("Cancel") }
            }
        }
}
