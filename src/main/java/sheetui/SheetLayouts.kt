package sheetui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.runComposable
import bottomsheets.SheetState
import connectionstate.ConnectionState

/** Sheet frames. */
object SheetLayouts {
    /** A sheet's title above its bottom bar. */
    @JvmStatic
    fun frame(state: SheetState, bottomBar: ComposableLambda, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(state.title, style = MaterialTheme.typography.h6)
            bottomBar.invoke(currentComposer, 0)
        }
    }

    /** The bank-connection sheet: its content while open, and a close button that reports the dismissal. */
    @JvmStatic
    fun host(state: ConnectionState, modifier: Any?, onDismissed: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                if (state.open) content.invoke(currentComposer, 0)
                TextButton(onClick = onDismissed) { Text("Close") }
            }
        }
}
