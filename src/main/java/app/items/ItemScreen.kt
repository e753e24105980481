@file:JvmName("ItemScreen")

package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable
import app.dispatch8.ListItemWrapper

/** An item screen's state; ItemContent is handed it and reads no member of it. */
class ItemUiState

/** An item: its value, a tap sending [item] to [onItem], and a button for [onClose]; ComposeDelegateLambda kind 9 restarts it. */
fun ItemContent(state: ItemUiState, item: ListItemWrapper, onItem: (Any?) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1185063366)
    c.runComposable { Column { Text(item.value().toString(), Modifier.clickable { onItem(item) }); Button(onClose) {} } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(state, item, onItem, onClose, changed, 9) as (Composer, Int) -> Unit)
}
