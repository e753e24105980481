/*
 * Draws a tappable row on the caller's composer: an optional title and subtitle, the amount times
 * count, and an optional hint. The loader, the focus-independent flags and changed play no part
 * beyond what is shown; loader and changed are not read.
 */
package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import images.ImageLoader

/** A tappable field row: title, subtitle and hint, its amount times count; dimmed when disabled. */
object TextFieldContent {
    /** Draws the row on the explicit composer; changed is the caller's flags. */
    @JvmStatic
    fun Content(
        amount: Float, count: Int, title: String?, loader: ImageLoader?, subtitle: String?, enabled: Boolean,
        focused: Boolean, readOnly: Boolean, hint: String?, modifier: Modifier, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        // Padding is applied after clickable, so it lies inside the tap area. Taps need enabled
        // and not readOnly, and a read-only but enabled row stays at full alpha.
        Column(
            modifier
                .alpha(if (enabled) 1f else ContentAlpha.disabled)
                .clickable(enabled = enabled && !readOnly, onClick = onClick)
                .padding(12.dp),
        ) {
            title?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
            subtitle?.let { Text(it, style = MaterialTheme.typography.body2) }
            // The product is a Float: amount 2.5 and count 3 show "7.5", and count 0 shows "0.0".
            Text("${amount * count}", style = MaterialTheme.typography.body2)
            hint?.let {
                // The hint uses the full content colour while focused and medium alpha otherwise.
                Text(it, color = LocalContentColor.current.copy(alpha = if (focused) 1f else ContentAlpha.medium))
            }
        }
    }
}
