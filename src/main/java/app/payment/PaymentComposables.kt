/*
 * Draws the payment screen's two tap targets as full-width boxes at least 48 dp tall that run
 * their action only while enabled. Each opens a restart group under its own key and registers a
 * ScreenContent holding the same arguments, so a recomposition calls it again with them.
 */
package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ScreenContent
import app.compose.lambdas.runComposable

/** The payment screen's primary and secondary tap targets: full width, running [action] while [enabled]; ScreenContent variants 2 and 3 restart them. */
object PaymentComposables {
    @JvmStatic
    fun PrimaryContent(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-420953427)
        c.runComposable { Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = enabled, onClick = action)) }
        // endRestartGroup gives null when no restart scope is needed, and then no ScreenContent is
        // registered.
        c.endRestartGroup()?.updateScope(ScreenContent(enabled, action, changed, 2) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun SecondaryContent(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) {
        // Its key differs from PrimaryContent's, so the two groups are told apart when both are
        // composed.
        val c = composer.startRestartGroup(-420953426)
        c.runComposable { Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(enabled = enabled, onClick = action)) }
        c.endRestartGroup()?.updateScope(ScreenContent(enabled, action, changed, 3) as (Composer, Int) -> Unit)
    }
}
