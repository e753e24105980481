package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.StateFlow
import labels.LabelSource

/** A screen's header: its title lines and, optionally, a button under them. */
class HeaderContent(val header: Title, val subtitle: Button?) {
    class Title(val lines: String)
    class Button(val text: LabelSource, val enabled: Boolean)
}

/** A screen fed by a state stream: its current value, and a close button handing that value to onDismiss. */
object StreamScreen {
    @JvmStatic
    fun show(stream: StateFlow<*>, onDismiss: (Any?) -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        val value = stream.collectAsState().value
        Column {
            Text(value.toString())
            TextButton(onClick = { onDismiss(value) }) { Text("Close") }
        }
    }
}
