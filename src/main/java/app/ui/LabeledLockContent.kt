/*
 * Draws a centered text label and, at its right end, either a spinner while loading or a lock icon
 * when locked, using the composer it is handed.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class LabeledLockContent(
    val text: String,
    val color: Color,
    val style: TextStyle,
    val loading: Boolean,
    val locked: Boolean,
    val iconTint: Color,
    val dimmed: Boolean
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(p1: BoxWithConstraintsScope, composer: Composer, changed: Int) = composer.runComposable {
        // Center alignment comes from the BoxWithConstraintsScope, so the modifier must be built
        // inside that receiver.
        val textModifier = with(p1) { Modifier.align(Alignment.Center) }
        Text(text, textModifier, color, style = style)
        // loading takes precedence over locked; when both are false, only the text is drawn.
        if (loading) {
            // A Box as wide as maxWidth, inset 8dp at the end, lets CenterEnd place the spinner at
            // the right edge while the text stays centered.
            Box(Modifier.width(p1.maxWidth).padding(end = 8.dp)) {
                val indicatorColor = MaterialTheme.colors.onPrimary
                Spinner(Modifier.align(Alignment.CenterEnd), indicatorColor)
            }
        } else if (locked) {
            Box(Modifier.width(p1.maxWidth).padding(end = 8.dp)) {
                val painter = painterResource(2131231647)
                // When dimmed is true the icon takes the ambient content alpha; otherwise it uses
                // a fixed 0.5. In both cases the tint's own alpha is replaced.
                val tintAlpha = if (dimmed) LocalContentAlpha.current else 0.5f
                val tintColor = iconTint.copy(alpha = tintAlpha)
                Icon(painter, "lock", Modifier.align(Alignment.CenterEnd), tintColor)
            }
        }
    }
}
