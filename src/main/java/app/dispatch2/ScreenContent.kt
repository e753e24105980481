package app.dispatch2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** What one sheet pane shows: a title, its lines and the labels of its two buttons. */
open class ScreenState(val title: String, val lines: List<String>, val primary: String, val secondary: String)

/** Draws a [ScreenState]: the title and lines, the primary button, and the secondary one that hands the state on. */
object ScreenContent {
    @JvmStatic
    fun show(state: ScreenState, onPrimary: () -> Unit, onSecondary: (Any?) -> Any?, onLine: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(state.title)
                state.lines.forEach { line -> TextButton(onClick = { onLine(line) }) { Text(line) } }
                TextButton(onClick = onPrimary) { Text(state.primary) }
                TextButton(onClick = { onSecondary(state) }) { Text(state.secondary) }
            }
        }
}
