package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import ui.sheet.SheetSelection

/**
 * One row per option (key to label), in the given style and line limits; the chosen key's row is marked.
 * A tap chooses that key and hands it to onSelect.
 */
@Composable
fun SelectableItem(
    state: SheetSelection,
    onSelect: (Any?) -> Unit,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    items: Map<*, *>,
    maxLines: Int,
    minLines: Int,
) {
    Column(modifier) {
        items.forEach { (key, label) ->
            Row(Modifier.testTag("option_$key").clickable { state.selected = key; onSelect(key) }) {
                Text(if (key == state.selected) "✓ $label" else label.toString(), style = textStyle, maxLines = maxLines, minLines = minLines)
            }
        }
    }
}
