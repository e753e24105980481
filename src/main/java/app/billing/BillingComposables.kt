package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.unit.dp
import app.repository2.BaseItem
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.StateFlow

/** The billing screens' small composables. */
object BillingComposables {
    /** A progress bar at [value] (0..1) that runs [onClick] when tapped while [enabled]. */
    @JvmStatic
    @Composable
    fun ProgressAction(value: Float, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        LinearProgressIndicator(progress = value, modifier = modifier.clickable(enabled = enabled, onClick = onClick))
    }

    /**
     * An item's scaffold row, [size] dp high, clickable while [enabled]: a box checked when
     * [selected] sending its new state, the item's key, and (when [visible]) Select sending the item.
     */
    @JvmStatic
    @Composable
    fun ItemScaffold(
        item: BaseItem, size: Float, enabled: Boolean, selected: Boolean, visible: Boolean,
        onClick: () -> Unit, onChange: (Boolean) -> Unit, onSelect: (BaseItem) -> Unit, modifier: Modifier,
    ) {
        Row(modifier.height(size.dp).clickable(enabled = enabled, onClick = onClick)) {
            Checkbox(checked = selected, onCheckedChange = onChange, enabled = enabled)
            Text(item.key())
            if (visible) TextButton(onClick = { onSelect(item) }, enabled = enabled) { Text("Select") }
        }
    }

    /**
     * An address field's current value as a line of text, shown while [visible]; [first] and
     * [second] are handed back to the restart (ParamsContent kind 0) unchanged.
     */
    @JvmStatic
    fun AddressSection(state: StateFlow<*>, visible: Boolean, first: Int, second: Int, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1462051707)
        c.runComposable {
            val value = state.collectAsState().value
            if (visible) Text(value?.toString().orEmpty())
        }
        c.endRestartGroup()?.updateScope(ParamsContent(state, visible, first, second, changed) as (Composer, Int) -> Unit)
    }
}
