@file:JvmName("ResultMessageRecompose")

package app.dispatch7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.repository2.OptionItem
import app.repository2.PaymentEntry
import images.ItemImageLoader

/** A payment state's message in its style; a tap runs actions. No message: nothing is drawn. */
@Composable
fun render(state: String?, actions: (() -> Unit)?, modifier: Modifier?, style: TextStyle?) {
    if (state == null) return
    var textModifier = modifier ?: Modifier
    if (actions != null) textModifier = textModifier.clickable(onClick = actions)
    Text(text = state, modifier = textModifier, style = style ?: TextStyle.Default)
}

/**
 * A context menu of entries: a tap on an entry hands it to onSelect, its "Edit" to onEdit; the
 * selected entry is marked. Below: the extra content and "Close" (onDismiss).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun contextMenuList(
    items: List<*>, selected: PaymentEntry?, config: ConfigureResponse?, tag: FieldTag?, enabled: Boolean,
    onDismiss: () -> Unit, onSelect: (Any?) -> Unit, onEdit: (Any?) -> Unit, content: @Composable () -> Unit, option: OptionItem,
) {
    Column {
        items.forEachIndexed { index, entry ->
            val label = (entry as? PaymentEntry)?.label ?: entry.toString()
            val usable = enabled && (entry as? PaymentEntry)?.enabled != false
            Row {
                contextMenuItem(usable, entry == selected, index, label, null, null, null, null, entry == selected, { onSelect(entry) }, Modifier.weight(1f), null, option)
                TextButton(onClick = { onEdit(entry) }, enabled = enabled) { Text("Edit") }
            }
        }
        content()
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}

/** A context menu as a section: the list under modifier, then "Done" (onDone). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun contextMenuSection(
    items: List<*>, selected: PaymentEntry?, config: ConfigureResponse?, tag: FieldTag?, enabled: Boolean,
    onDismiss: () -> Unit, onSelect: (Any?) -> Unit, onEdit: (Any?) -> Unit, content: @Composable () -> Unit,
    onDone: () -> Unit, imageLoader: ItemImageLoader?, option: OptionItem, modifier: Modifier,
) {
    Column(modifier) {
        contextMenuList(items, selected, config, tag, enabled, onDismiss, onSelect, onEdit, content, option)
        Button(onClick = onDone, enabled = enabled) { Text("Done") }
    }
}

/** A context menu's entries as option rows, usable while enabled; below them the extra content. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun contextMenuOptions(items: List<*>, tag: FieldTag?, enabled: Boolean, imageLoader: ItemImageLoader?, option: OptionItem, content: @Composable () -> Unit) {
    Column {
        items.forEachIndexed { index, entry ->
            val label = (entry as? PaymentEntry)?.label ?: entry.toString()
            contextMenuItem(enabled && (entry as? PaymentEntry)?.enabled != false, false, index, label, imageLoader, null, null, null, false, {}, Modifier, null, option)
        }
        content()
    }
}
