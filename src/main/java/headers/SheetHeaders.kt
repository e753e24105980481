@file:JvmName("SheetHeaders")

package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.ComposeCallWrapper
import app.compose.lambdas.runComposable
import app.ui.compose.SheetTheme

/**
 * The bank sheet's header row: the state's value as its title and, when [closable], a Close
 * button that runs [onClose] while [enabled]. [theme] and [elevated] are kept for the restart
 * (ComposeCallWrapper kind 1).
 */
fun sheetHeader(
    closable: Boolean, enabled: Boolean, theme: SheetTheme, state: State<*>, elevated: Boolean, onClose: () -> Unit,
    modifier: Modifier, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(1641766016)
    c.runComposable {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(state.value?.toString().orEmpty(), Modifier.weight(1f))
            if (closable) TextButton(onClick = onClose, enabled = enabled) { Text("Close") }
        }
    }
    c.endRestartGroup()?.updateScope(
        ComposeCallWrapper(closable, enabled, theme, state, elevated, onClose, modifier, changed) as (Composer, Int) -> Unit,
    )
}
