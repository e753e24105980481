package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.billing.ContentScreen

/** Placeholder for the toggle widget, which no file holds: a blank block, wider when on. */
object ToggleWidget {
    @JvmStatic
    @Composable
    fun Content(on: Boolean) {
        ContentScreen.Placeholder(Modifier.size(if (on) 48.dp else 32.dp, 24.dp))
    }
}
