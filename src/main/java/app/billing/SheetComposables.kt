package app.billing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

/** The bottom sheet's scrim, as the sheet's restart lambdas call it (colour as its raw value). */
object SheetComposables {
    /** The sheet's scrim; flags are the caller's own state bits and are not read here. */
    @JvmStatic
    @Composable
    fun Sheet(flags: Int, visible: Boolean, color: Long, onDismiss: () -> Unit) {
        Scrim(color, onDismiss, visible)
    }

    /** While visible, a full-size layer in color; a tap on it (or its click action) calls onDismiss. */
    @JvmStatic
    @Composable
    fun Scrim(color: Long, onDismiss: () -> Unit, visible: Boolean) {
        if (!visible) return
        val fill = Color(color.toULong())
        val dismiss = Modifier.pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
            .semantics(mergeDescendants = true) { onClick { onDismiss(); true } }
        Canvas(Modifier.fillMaxSize().then(dismiss)) {
            drawRect(fill)
        }
    }
}
