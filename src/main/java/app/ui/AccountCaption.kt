/*
 * Adapts a wrapped ComposableLambda to a one-argument composable. The kind value chooses the call
 * shape: the composer plus a fixed int, an extra fixed boolean for kinds 5 to 8, or the received
 * argument for kind 10.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// kind picks the way the wrapped content is called
class AccountCaption(val content: ComposableLambda, val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // Only kind 10 forwards p1 to the content; every other kind ignores it.
        when (kind) {
            0 -> content.invoke(currentComposer, 0)
            1 -> content.invoke(currentComposer, 0)
            2 -> content.invoke(currentComposer, 6)
            3 -> content.invoke(currentComposer, 6)
            4 -> content.invoke(currentComposer, 0)
            5 -> content.invoke(true, currentComposer, 6)
            6 -> content.invoke(false, currentComposer, 6)
            7 -> content.invoke(false, currentComposer, 6)
            8 -> content.invoke(true, currentComposer, 6)
            9 -> {
                // This makes the same call as kind 0, but the content sits inside a Box with 16dp
                // of top padding.
                Box(Modifier.padding(top = 16.dp)) {
                    content.invoke(currentComposer, 0)
                }
            }
            10 -> content.invoke(p1, currentComposer, 0)
            11 -> content.invoke(currentComposer, 6)
            else -> {
                // Every kind outside 0 to 11, negative values included, wraps the content in a Box
                // tagged for tests.
                Box(Modifier.testTag("BottomSheetContentTestTag")) {
                    content.invoke(currentComposer, 0)
                }
            }
        }
    }
}
