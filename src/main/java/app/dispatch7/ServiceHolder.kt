package app.dispatch7

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Control composables of the payment sheet's lists. */
object ServiceHolder {
    /** A list's action item: a 48dp touch target that runs the action. */
    @JvmStatic
    @Composable
    fun ActionItem(action: () -> Unit) {
        IconButton(onClick = action, modifier = Modifier.size(48.dp)) {}
    }
}
