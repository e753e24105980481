package errorui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** An error pane: the message, retry, close, and a button that hands the error on. */
object ErrorView {
    @JvmStatic
    fun show(error: Throwable, onRetry: () -> Unit, onClose: () -> Unit, onReport: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(error.message ?: error.toString())
                TextButton(onClick = onRetry) { Text("Try again") }
                TextButton(onClick = onClose) { Text("Close") }
                TextButton(onClick = { onReport(error) }) { Text("Details") }
            }
        }
}
