package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An entry of a row list: the text it shows. */
class RowItem(val label: String)

/** Rows of the checkout lists. */
object ItemRows {
    /** The item's label across the width; a tap runs onClick. */
    @Composable
    @JvmStatic
    fun ItemRow(item: RowItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Text(item.label, modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }
}
