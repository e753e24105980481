package app.dispatch7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.repository2.PaymentEntry
import imaging.ImageLoader

/** Control composables of the payment sheet's lists. */
object ServiceHolder {
    /** A list's action item: a 48dp touch target that runs the action. */
    @JvmStatic
    @Composable
    fun ActionItem(action: () -> Unit) {
        IconButton(onClick = action, modifier = Modifier.size(48.dp)) {}
    }

    /**
     * A list of entries: "Back" runs onBack, a tap on an entry hands it to onFirst, its "Edit" to
     * onSecond; the selected entry is marked. Below: the control, the extra content and "Done".
     */
    @JvmStatic
    fun ItemsScreen(
        items: List<*>, selected: PaymentEntry?, config: ConfigureResponse?, tag: FieldTag?, enabled: Boolean,
        onBack: () -> Unit, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, imageLoader: ImageLoader?,
        modifier: Modifier, control: ControlState, onChange: (Boolean) -> Unit, content: @Composable () -> Unit,
        onDone: () -> Unit, composer: Composer, changed: Int,
    ) = composer.runComposable {
        Column(modifier) {
            TextButton(onClick = onBack) { Text("Back") }
            for (entry in items) {
                val label = (entry as? PaymentEntry)?.label ?: entry.toString()
                Row {
                    Text(if (entry == selected) "✓ $label" else label, Modifier.clickable(enabled = enabled) { onFirst(entry) })
                    TextButton(onClick = { onSecond(entry) }, enabled = enabled) { Text("Edit") }
                }
            }
            Control(control, onChange, enabled)
            content()
            Button(onClick = onDone, enabled = enabled) { Text("Done") }
        }
    }
}
