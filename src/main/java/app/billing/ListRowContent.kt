package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.lambdas.runComposable
import app.repository2.BaseItem

/** A list of saved items, on an explicit Composer. */
object ListRowContent {
    /**
     * One row per item of [items] (its key when it is a [BaseItem]), the [selected] one in bold;
     * while [enabled], tapping a row hands it to [onSelect], and the last row calls [onAdd].
     */
    @JvmStatic
    fun ListRowContent(
        items: List<*>, selected: BaseItem?, editing: Boolean, enabled: Boolean, onAdd: () -> Unit,
        onSelect: (Any?) -> Unit, onRemove: (Any?) -> Unit, modifier: Modifier, state: LazyListState,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        LazyColumn(modifier, state) {
            items(items) { item ->
                val key = (item as? BaseItem)?.key() ?: item.toString()
                val weight = if (item == selected) FontWeight.Bold else FontWeight.Normal
                Text(key, Modifier.clickable(enabled) { if (editing) onRemove(item) else onSelect(item) }, fontWeight = weight)
            }
            item { Text("+", Modifier.clickable(enabled, onClick = onAdd)) }
        }
    }
}
