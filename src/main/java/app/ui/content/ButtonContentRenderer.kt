/*
 * Renders a throttled button's inside as a Compose row lambda. It reads the spinner alpha from one
 * shared state and writes the row's measured height into another. While the alpha is positive it
 * shows a spinner instead of the content.
 */
package app.ui.content

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/**
 * A throttled button's inside, as LoadingIndicator draws it: a row bordered with [brush] that writes its measured
 * height (through [density]) into [sizeState]; while the spinner's alpha ([alphaState]) is above 0 a spinner of that
 * height shows in place of [content].
 */
class ButtonContentRenderer(
    private val density: Density,
    private val content: (Any?, Composer, Int) -> Any?,
    private val brush: Brush,
    private val alphaState: State<*>,
    private val sizeState: MutableState<*>,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        // The value is cast to Float, so alphaState must hold a Float or this throws
        // ClassCastException.
        val alpha = alphaState.value as Float
        // The height is kept in dp so the spinner can be sized with Modifier.size; for example, 96
        // px at density 2 is stored as 48 dp.
        val height = sizeState as MutableState<Dp>
        Row(
            Modifier
                .onSizeChanged { size -> height.value = with(density) { size.height.toDp() } }
                .border(1.dp, brush, CircleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (alpha > 0f) {
                // The spinner takes the row's last measured height, so it matches the size of the
                // content it replaces.
                CircularProgressIndicator(Modifier.size(height.value).alpha(alpha), LocalContentColor.current)
            } else {
                content.invoke(this, composer, 0)
            }
        }
    }
}
