/*
 * Key handler for a PIN digit field: on a backspace key-down while pin is empty, it passes the
 * focus manager and this field's index to j2_2.f0 and consumes the event; every other key event is
 * returned unhandled.
 */
package app.pincode

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import com.google.android.gms.internal.measurement.j2_2

class BackspaceClearFocusHandler(
    val pin: String,
    val focusManager: FocusManager,
    val index: Int
) : Function1<KeyEvent, Boolean> {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val androidKeyEvent = keyEvent.nativeKeyEvent
        return if (keyEvent.type == KeyEventType.KeyDown &&
            androidKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL &&
            pin.length == 0
        ) {
            j2_2.f0(focusManager, index)
            true
        } else {
            false
        }
    }
}
