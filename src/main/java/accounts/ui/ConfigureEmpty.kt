@file:JvmName("ConfigureEmpty")

package accounts.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

/** The bank-logo state DeferredComposable kind 1 hands on; no first-commit file reads a member of it. */
class BankState

/** The bank logo DeferredComposable kind 1 restarts: the painter clipped to the shape, described by the text. */
@Composable
fun Content(
    painter: Painter,
    modifier: Modifier = Modifier,
    state: BankState? = null,
    shape: Shape = RectangleShape,
    contentDescription: String?
) {
    Image(painter, contentDescription, modifier.clip(shape))
}
