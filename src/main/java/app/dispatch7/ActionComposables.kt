/*
 * Draws a full-width tap target at least 48dp tall on a Composer passed in from Java, inside a
 * restart group that recomposition can re-run.
 */
package app.dispatch7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ScreenContent
import app.compose.lambdas.runComposable

/** An action's tap target: full width, runs [action] while [enabled]; ScreenContent variant 1 restarts it. */
object ActionComposables {
    @JvmStatic
    fun ActionContent(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1139617906)
        c.runComposable { Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = enabled, onClick = action)) }
        // A scope comes back only when the group can recompose; it then calls the ScreenContent
        // built from these same arguments, variant 1.
        c.endRestartGroup()?.updateScope(ScreenContent(enabled, action, changed, 1) as (Composer, Int) -> Unit)
    }
}
