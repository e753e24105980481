/*
 * Draws one banner row from elements.BannerState, a different type from this package's
 * BannerState: its text in the style's text colour, then an optional action button and a dismiss
 * button.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.runComposable
import elements.BannerState

/** A banner's colours. */
data class BannerStyle(val background: Color, val text: Color)

/** A banner: its text, its action button and a dismiss button. */
object BannerView {
    @JvmStatic
    fun show(state: BannerState, style: BannerStyle, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Row(Modifier.background(style.background)) {
                Text(state.text, color = style.text)
                // Only a non-null state.action adds this button, labelled with that value; its
                // click runs onAction.
                state.action?.let { TextButton(onClick = onAction) { Text(it) } }
                TextButton(onClick = onDismiss) { Text("×") }
            }
        }
}
