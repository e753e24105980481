/*
 * Builds a text button's label in a RowScope, turning the stored color into one whose alpha
 * follows the ambient content alpha before passing it to TextButtonLabel.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextButtonContent(
    val text: String,
    val color: Long,
    val style: TextStyle,
    val enabled: Boolean,
    val selected: Boolean,
    val active: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(p1: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        val alpha = LocalContentAlpha.current
        // The Long holds Color's packed bits, which are read back via toULong, and the stored
        // alpha is discarded.
        val contentColor = Color(color.toULong()).copy(alpha = alpha)
        TextButtonLabel(text, contentColor, style, enabled, selected, active)
    }
}
