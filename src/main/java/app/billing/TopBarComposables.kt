package app.billing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import elements.TopBar
import elements.TopBarState

/** The billing screens' top bars, re-run by ComposeLambdaBridge. */
object TopBarComposables {
    /** The full top bar: elements' TopBar (back while it can go back, title, action). */
    @JvmStatic
    fun topBar(elevation: Float, flags: Int, state: TopBarState, composer: Composer, onBack: () -> Unit, canGoBack: Boolean, interactive: Boolean) =
        TopBar.show(elevation, flags, state, composer, onBack, canGoBack, interactive)

    /** A compact top bar: back while it can go back, and the title, in a 40 dp row. */
    @JvmStatic
    fun compactTopBar(elevation: Float, flags: Int, state: TopBarState, composer: Composer, onBack: () -> Unit, canGoBack: Boolean, interactive: Boolean) =
        composer.runComposable {
            Row(Modifier.height(40.dp), verticalAlignment = Alignment.CenterVertically) {
                if (canGoBack) TextButton(onClick = onBack, enabled = interactive) { Text("Back") }
                state.title?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
            }
        }
}
