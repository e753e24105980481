@file:JvmName("ControlKt")
package app.dispatch7

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A labelled on/off control's state. */
data class ControlState(val label: String, val checked: Boolean)

/** A labelled switch: a change hands the new value to onChange. */
@Composable
fun Control(state: ControlState, onChange: (Boolean) -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(state.label)
        Switch(checked = state.checked, onCheckedChange = onChange, enabled = enabled)
    }
}
