/*
 * Draws a payment entry as a selectable option row through OptionBody, with the entry's label
 * placed ahead of the caller's content.
 */
@file:JvmName("PaymentEntryRowKt")
package app.dispatch7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository2.OptionItem
import app.repository2.PaymentEntry

/** A payment entry's option row: its label, then the content; picking it (while usable) runs onClick. */
@Composable
fun PaymentEntryRow(
    entry: PaymentEntry,
    enabled: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
    option: OptionItem,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The row is usable only when both the caller and the entry allow it, so either flag false
    // disables it; selectable and OptionBody both get this combined value.
    val usable = enabled && entry.enabled
    // The horizontal padding comes from the leading inset and the vertical from the trailing one.
    val padding = PaddingValues(horizontal = option.content.getLeadingInset(), vertical = option.content.getTrailingInset())
    OptionBody(option, usable, selected, padding, modifier.selectable(selected, enabled = usable, onClick = onClick), null, onClick) {
        // The label always comes first, so content() draws beneath it inside the same body.
        Text(entry.label)
        content()
    }
}
