/*
 * Routes text and text-layout events by index through a shared MutableState. Indices 0 to 2 store
 * the incoming value, or false after a menu choice, and then forward it to the callback. Any other
 * index turns a tap position into a character offset using the TextLayoutResult held in the state,
 * as index 2 stores one, and does nothing while none is held.
 */
package dordevik.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.pincode.MenuOption

public class TextFieldCallback(val state: MutableState<Any?>, val callback: (Any?) -> Unit, val index: Int) : (Any?) -> Any? {
    /**
     * Swaps the argument order only; it builds the same object.
     */
    constructor(callback: (Any?) -> Unit, state: MutableState<Any?>, index: Int) : this(state, callback, index)

    override operator fun invoke(p1: Any?): Any? {
        when(index) {
            0 -> {
                val value2 = p1 as String
                state.value = value2
                callback.invoke(state.value as String)
            }
            1 -> {
                val option = p1 as MenuOption
                state.value = false
                callback.invoke(option)
            }
            2 -> {
                val touchState = p1 as TextLayoutResult
                state.value = touchState
                callback.invoke(touchState)
            }
            else -> {
                // Worked example: a placeholder spanning x 10 to 30 and a tap at x 20 becomes the
                // point (30.1, the placeholder's bottom y). Only horizontal bounds are compared,
                // and the first match in list order wins.
                var offset = p1 as Offset
                val layoutResult = state.value as TextLayoutResult?
                if (layoutResult != null) {
                    val placeholderRects = layoutResult.placeholderRects
                    if (placeholderRects != null) {
                        // A tap inside a placeholder is moved just past its right edge
                        val placeholderRect = placeholderRects.filterNotNull().firstOrNull {
                            offset.x > it.topLeft.x && offset.x < it.bottomRight.x
                        }
                        if (placeholderRect != null) {
                            offset = placeholderRect.bottomRight.copy(x = placeholderRect.bottomRight.x + 0.1f)
                        }
                    }
                }
                val currentLayoutResult = state.value as TextLayoutResult?
                if (currentLayoutResult != null) {
                    // One is subtracted from the resolved offset, so position 5 gives 4 and a tap
                    // resolving to the start gives -1.
                    callback.invoke(currentLayoutResult.getOffsetForPosition(offset) - 1)
                }
            }
        }
        return Unit
    }
}
