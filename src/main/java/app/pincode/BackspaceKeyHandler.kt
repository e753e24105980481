/*
 * Handles key events for one digit cell. On a key-down of the delete key while the cell's text is
 * empty, it calls j2_2.f0 with the focus manager and clears the digit at the preceding index
 * through the input field state's controller.
 */
package app.pincode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import com.google.android.gms.internal.measurement.j2_2

// Backspace on an empty cell moves back and clears the previous cell
internal class BackspaceKeyHandler(
    val keyCode: Int,
    val focusManager: FocusManager,
    val inputFieldState: InputFieldState,
    textState: MutableState<String>
) : Function1<KeyEvent, Boolean> {
    /**
     * A read-only view of the mutable text state passed in, since the handler only reads whether
     * the cell is empty.
     */
    val textState: State<String> = textState

    override fun invoke(event: KeyEvent): Boolean {
        // At index 0 there is no preceding cell, so the event is left unconsumed.
        if (keyCode == 0) return false
        val keyEvent = event.nativeKeyEvent
        return if (
            event.type == KeyEventType.KeyDown &&
            keyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL &&
            textState.value.isEmpty()
        ) {
            j2_2.f0(focusManager, 2)
            // For example, a handler with keyCode 3 clears the digit at index 2.
            inputFieldState.controller.onDigitChanged(keyCode - 1, "")
            // Returning true marks the event as handled.
            true
        } else {
            false
        }
    }
}
