@file:JvmName("ActionButtonKt")

package accounts.ui

import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A section's action button, enabled while [enabled]; its callers hand it neither an action nor a label (defaults bit 1: no modifier). */
fun ActionButton(enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        Button(onClick = {}, modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier, enabled = enabled) {}
    }
