/*
 * Draws a closable sheet for callers that pass an explicit Composer. Whether it shows depends on
 * SheetController's mutable state.
 */
package sheetui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import sheets.SheetController

/** A bottom sheet's frame: the content while the controller shows it, and a close button. */
object SheetLayout {
    @JvmStatic
    fun show(controller: SheetController, modifier: Modifier, onClose: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.runComposable {
            // Reading visible here subscribes this composition to it. Once it is false nothing is
            // drawn, not even the close button.
            if (controller.visible.value) Column(modifier) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
                // Hides the sheet before onClose runs, so the frame is already set to go away when
                // the callback starts.
                TextButton(onClick = { controller.hide(); onClose() }) { Text("Close") }
            }
        }
}
