package app.pincode

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** One entry of a dropdown menu. */
object DropdownItemRenderer {
    /** The entry's text, in the primary colour when selected, at least minWidth dp wide; a click runs onClick. */
    fun DropdownItem(item: String, selected: Boolean, minWidth: Long, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable { Item(item, selected, minWidth, modifier, onClick) }

    @Composable
    private fun Item(item: String, selected: Boolean, minWidth: Long, modifier: Modifier, onClick: () -> Unit) {
        DropdownMenuItem(onClick = onClick, modifier = modifier.widthIn(min = minWidth.toInt().dp)) {
            Text(item, color = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface)
        }
    }
}
