/*
 * Draws a Checkbox that only shows [checked], since it has no change handler, and gives its
 * semantics the matching toggleable state. It runs inside a restart group. When that group ends
 * with a scope, it registers ParamsContent built from the same arguments so that recomposition can
 * rerun it.
 */
@file:JvmName("ToggleComposables")

package accounts.ui

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.billing.ParamsContent
import app.compose.lambdas.runComposable

/** A read-only check mark showing (and announcing) [checked] (defaults bit 1: no modifier); ParamsContent kind 1 restarts it. */
fun ToggleIndicator(checked: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val c = composer.startRestartGroup(1020437263)
    // Value 2 in defaults forces a plain Modifier even when one is passed; otherwise a null
    // modifier also falls back to Modifier.
    val m = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    c.runComposable { Checkbox(checked = checked, onCheckedChange = null, modifier = m.semantics { toggleableState = ToggleableState(checked) }) }
    // ParamsContent gets the original modifier and defaults, not m, so a rerun makes the same
    // choice again.
    c.endRestartGroup()?.updateScope(ParamsContent(checked, modifier, changed, defaults) as (Composer, Int) -> Unit)
}
