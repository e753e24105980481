package app.result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.compose.lambdas.runComposable
import app.menu.ProcessingState

/** One result of a list: its title and, when known, a detail line. */
class ResultItem(@JvmField val title: String, @JvmField val detail: String?)

/** The result rows. */
object ResultViews {
    /** A result's title and detail; dimmed while disabled, with a spinner while it is being processed. */
    @JvmStatic
    fun ResultRow(result: ResultItem, enabled: Boolean, modifier: Modifier?, state: ProcessingState, composer: Composer, changed: Int) =
        composer.runComposable {
            Row((modifier ?: Modifier).alpha(if (enabled) 1f else ContentAlpha.disabled), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(result.title)
                    result.detail?.let { Text(it) }
                }
                if (state.processing) CircularProgressIndicator()
            }
        }
}
