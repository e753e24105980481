/*
 * Draws a footer as a column: the given text above a "Check again" button that calls onClickPoll;
 * the view keeps no state, so new text comes only from the caller.
 */
package pollviews

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A footer's text and a button that polls again. */
object PollViews {
    @JvmStatic
    fun show(content: String, onClickPoll: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(content)
            TextButton(onClick = onClickPoll) { Text("Check again") }
        }
    }
}
