@file:JvmName("ContextMenuItem")

package app.dispatch7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository2.OptionItem
import images.ItemImageLoader

/**
 * One context-menu entry: the built option row with the label, its subtitle (else the hint) and
 * description; checked shows the row's indicator; a tap runs onClick while enabled.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun contextMenuItem(
    enabled: Boolean, checked: Boolean, index: Int, label: String, imageLoader: ItemImageLoader?, subtitle: String?,
    hint: String?, description: String?, selected: Boolean, onClick: () -> Unit, modifier: Modifier,
    trailing: (@Composable RowScope.() -> Unit)?, option: OptionItem,
) {
    RadioOptionItem(enabled, selected, enabled, checked, {}, label, subtitle ?: hint, description, onClick, null, modifier, option, trailing)
}
