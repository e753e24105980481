/*
 * Draws one selectable option through OptionBody, padded by its content's insets, with the
 * holder's callback as the pick action.
 */
@file:JvmName("OptionSelectorKt")
package app.dispatch7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository2.OptionItem
import images.ImageLoader

/** One selectable option drawn the way its OptionItem says; picking it runs the holder's callback. */
@Composable
fun OptionSelector(
    enabled: Boolean,
    selected: Boolean,
    holder: CallbackHolder,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    option: OptionItem,
) {
    // The leading inset pads left and right and the trailing inset pads top and bottom: insets of
    // 16 and 8 give 16 at each side and 8 above and below.
    val padding = PaddingValues(horizontal = option.content.getLeadingInset(), vertical = option.content.getTrailingInset())
    OptionBody(option, enabled, selected, padding, modifier.selectable(selected, enabled = enabled, onClick = holder.callback), null, holder.callback, content)
}
