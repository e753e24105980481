package app.billing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Checkbox
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository2.TaggedItem
import kotlin.math.roundToInt

/** Rows of values and items with their progress. */
object ProgressRows {
    /** A slider at [value] (0..1) sending changes while [enabled], with its percentage when [showValue]. */
    @JvmStatic
    @Composable
    fun valueRow(value: Float, enabled: Boolean, showValue: Boolean, onValueChange: (Float) -> Unit, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Slider(value, onValueChange, Modifier.weight(1f), enabled)
            if (showValue) Text("${(value * 100).roundToInt()}%")
        }
    }

    /** The value row at a compact height. */
    @JvmStatic
    @Composable
    fun compactValueRow(value: Float, enabled: Boolean, showValue: Boolean, onValueChange: (Float) -> Unit, modifier: Modifier) {
        valueRow(value, enabled, showValue, onValueChange, modifier.height(32.dp))
    }

    /**
     * An item's row: a pin box checked when [active] sending the new state while [editable], its
     * key (and tag), its progress when [visible], and Cancel sending the item.
     */
    @JvmStatic
    @Composable
    fun itemRow(
        item: TaggedItem, progress: Float, visible: Boolean, editable: Boolean, active: Boolean,
        onPinChange: (Boolean) -> Unit, onCancel: (TaggedItem) -> Unit, modifier: Modifier,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = active, onCheckedChange = onPinChange, enabled = editable)
            Text(listOfNotNull(item.key(), item.tag?.value).joinToString(" "), Modifier.weight(1f))
            if (visible) LinearProgressIndicator(progress = progress, modifier = Modifier.weight(1f))
            TextButton(onClick = { onCancel(item) }) { Text("Cancel") }
        }
    }
}
