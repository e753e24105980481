/*
 * Draws a title over one full-width text row per item, inside a restart group. Each row shows the
 * item's toString and passes the item itself to onSelect. The state and defaults are not read
 * while drawing; they only go to ParamLambda.
 */
@file:JvmName("SelectionListKt")

package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.dispatch3.SelectionState

/** [title] over one row per item, each sending its item to [onSelect] when tapped while [enabled]; ParamLambda mode 0 restarts it. */
fun SelectionList(
    title: String, state: SelectionState, enabled: Boolean, onSelect: (Any?) -> Unit, items: List<*>, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val c = composer.startRestartGroup(-2020406173)
    c.runComposable {
        // A null modifier falls back to the bare Modifier.
        Column(modifier ?: Modifier) {
            Text(title)
            // An empty list leaves only the title; duplicate items give duplicate rows that each
            // send the same value.
            items.forEach { item ->
                Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(item) }.padding(vertical = 12.dp))
            }
        }
    }
    // A null scope means no restart is registered; otherwise ParamLambda replays this call with
    // every argument.
    c.endRestartGroup()?.updateScope(ParamLambda(title, state, enabled, onSelect, items, modifier, changed, defaults) as (Composer, Int) -> Unit)
}
