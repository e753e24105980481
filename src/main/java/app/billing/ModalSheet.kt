package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** The modal sheet's content area: a full-width tap target that runs [action] while [enabled]; ScreenContent variant 0 restarts it. */
object ModalSheet {
    @JvmStatic
    fun Content(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1702214315)
        c.runComposable { Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = enabled, onClick = action)) }
        c.endRestartGroup()?.updateScope(ScreenContent(enabled, action, changed, 0) as (Composer, Int) -> Unit)
    }
}
