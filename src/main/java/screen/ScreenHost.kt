package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's title and the entries it lists, with its status and the error it shows. */
data class ScreenState(val title: String, val entries: List<String>, val status: Any? = null, val error: Throwable? = null)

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
