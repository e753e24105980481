package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextButtonContent(
    val text: String,
    val color: Color,
    val style: TextStyle,
    val enabled: Boolean,
    val selected: Boolean,
    val active: Boolean
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val alpha = LocalContentAlpha.current
        // Only the hue is kept. The alpha always comes from the ambient content alpha, and the
        // color's own alpha is dropped.
        val contentColor = color.copy(alpha = alpha)
        TextButtonLabel(text, contentColor, style, enabled, selected, active)
    }
}
