package listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.DeferredContent
import app.compose.lambdas.runComposable
import app.dispatch8.ListItemWrapper
import ui.sheet.ItemState

/** An editable item list on an explicit Composer; DeferredContent kind 3 restarts it. */
object ItemListContent {
    /**
     * One row per item of the list [items] wraps, the one [selected] wraps in bold; a tap hands the item to
     * [onRemove] while [state] is editing, else to [onSelect]. Below, "+" runs [onAdd] and OK runs [onDone].
     */
    @JvmStatic
    fun render(
        listState: LazyListState, items: ListItemWrapper, selected: ListItemWrapper, onSelect: (Any?) -> Unit,
        onAdd: () -> Unit, onRemove: (Any?) -> Unit, onDone: () -> Unit, state: ItemState, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-300470652)
        c.runComposable {
            LazyColumn(state = listState) {
                items((items.value() as? List<*>).orEmpty()) { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { if (state.editing) onRemove(item) else onSelect(item) }.padding(vertical = 12.dp),
                        fontWeight = if (item == selected.value()) FontWeight.Bold else FontWeight.Normal,
                    )
                }
                item {
                    Row {
                        TextButton(onAdd) { Text("+") }
                        TextButton(onDone) { Text(stringResource(android.R.string.ok)) }
                    }
                }
            }
        }
        c.endRestartGroup()?.updateScope(
            DeferredContent(listState, items, selected, onSelect, onAdd, onRemove, onDone, state, changed) as (Composer, Int) -> Unit,
        )
    }
}
