@file:JvmName("PinSection")

package app.pincode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose2.ScreenLambda

/** The pin entry's state that [render] hands to its callback. */
class PinState

/** The pin section: when [visible], its [content] (a screen body) in a column; a click, when [enabled], hands [state] to [onClick]. */
@Composable
fun render(modifier: Modifier, enabled: Boolean, visible: Boolean, onClick: (Any?) -> Unit, content: ScreenLambda, state: PinState) {
    if (visible) {
        Column(modifier.clickable(enabled) { onClick(state) }) { content.invoke(currentComposer, 0) }
    }
}
