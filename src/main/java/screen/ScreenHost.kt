package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows the screen's title and entries; a tapped entry is sent to [onEvent]. */
@Composable
fun ScreenHost(state: ScreenState, onEvent: (Any?) -> Unit) {
    Column {
        Text(state.title, style = MaterialTheme.typography.h6)
        for (entry in state.entries) {
            Text(entry, Modifier.clickable { onEvent(entry) })
        }
    }
}
