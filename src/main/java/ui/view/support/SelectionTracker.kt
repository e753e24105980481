/*
 * Keeps an EditText, a callback for its selection geometry in dp, and the last selection and
 * height that its pre-draw listener compares against.
 */
package ui.view.support

import android.widget.EditText
import kotlin.jvm.functions.Function6

class SelectionTracker(
    val editText: EditText,
    action: (Int, Int, Double, Double, Double, Double) -> Any?,
) {
    val action: (Int, Int, Double, Double, Double, Double) -> Any? = action
    var selectionStart = -1
    var selectionEnd = -1
    var lastHeight = -1

    /**
     * This is a single fixed instance, so SwitchingThunk type 0 can remove exactly this listener.
     */
    val preDrawListener = PreDrawListener(this, 0)
}
