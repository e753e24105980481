/*
 * Draws the consent pane as one column inside the caller's Composer: the state's title, one text
 * button per bullet, then Agree and Decline. Every tap goes out through one of the three
 * callbacks, and the screen keeps no state of its own.
 */
package consent

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import unnamed.ConsentState

/** The consent pane: title, bullets (a tap hands the line on), agree and decline. */
object ConsentScreen {
    @JvmStatic
    fun show(state: ConsentState, modifier: Modifier?, onAgree: () -> Unit, onDecline: () -> Unit, onLink: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            // A null modifier falls back to the bare Modifier.
            Column(modifier ?: Modifier) {
                Text(state.title)
                // Each bullet's button passes its own bullet string to onLink, and the value
                // onLink returns is dropped.
                state.bullets.forEach { b -> TextButton(onClick = { onLink(b) }) { Text(b) } }
                TextButton(onClick = onAgree) { Text("Agree") }
                TextButton(onClick = onDecline) { Text("Decline") }
            }
        }
}
