package items

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch8.ListItemWrapper

/** Shows the wrapped value; tapping it sends the value to [onEvent]. An empty wrapper shows nothing. */
@Composable
fun ListItemHost(wrapper: ListItemWrapper, onEvent: (Any?) -> Unit) {
    val value = wrapper.value() ?: return
    Text(value.toString(), Modifier.clickable { onEvent(value) })
}
