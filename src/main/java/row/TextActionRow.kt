/*
 * Draws an action's text as a row in the theme's primary colour, tappable only while it is
 * enabled.
 */
@file:JvmName("TextActionRowKt")

package row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** An action's text as a row: clicking it runs onClick while enabled. */
fun TextActionRow(modifier: Modifier, enabled: Boolean, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.runComposable {
        // clickable comes before padding, so the 12dp vertical padding is part of the touch
        // target; while enabled is false, taps do not run onClick.
        Text(text, modifier.clickable(enabled, onClick = onClick).padding(vertical = 12.dp), color = MaterialTheme.colors.primary)
    }
