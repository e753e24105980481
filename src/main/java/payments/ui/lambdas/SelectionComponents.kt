@file:JvmName("SelectionComponents")

package payments.ui.lambdas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A selection handle: a teardrop-like circle with its square corner pointing at the selection
 * edge (top right for the start handle, top left for the end one), drawn while [iconVisible] says so.
 */
@Composable
fun SelectionIcon(modifier: Modifier, iconVisible: () -> Boolean, isStartHandle: Boolean) {
    Canvas(modifier.size(22.dp)) {
        if (iconVisible()) {
            val half = size.width / 2
            drawCircle(Color(0xFF0570DE), radius = half, center = Offset(half, half))
            drawRect(Color(0xFF0570DE), topLeft = Offset(if (isStartHandle) half else 0f, 0f), size = Size(half, half))
        }
    }
}

/** One selectable option row: a radio button and its [label]; clicking calls [onClick]. */
@Composable
fun SelectableOption(modifier: Modifier, selected: Boolean, enabled: Boolean, label: String, onClick: () -> Unit) {
    Row(modifier.selectable(selected = selected, enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        Text(label)
    }
}
