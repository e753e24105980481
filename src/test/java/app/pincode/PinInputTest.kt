/*
 * Checks PinInput's digit entry and two backspace key handlers. setDigits returns how many cells
 * it set, and state joins the filled cells into one string. BackspaceKeyHandler and
 * BackspaceClearFocusHandler return true when they consume a key-down backspace, and Focus records
 * each requested focus move so the order can be compared.
 */
package app.pincode

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.KeyEvent as NativeKeyEvent

@RunWith(RobolectricTestRunner::class)
class PinInputTest {
    private class Focus : FocusManager {
        val moves = mutableListOf<FocusDirection>()
        override fun clearFocus(force: Boolean) {}
        /**
         * add on a list returns true, so every move reports success.
         */
        override fun moveFocus(focusDirection: FocusDirection): Boolean = moves.add(focusDirection)
    }

    /**
     * Wraps a platform KeyEvent in Compose's KeyEvent, the type the handlers take.
     */
    private fun key(action: Int, code: Int) = KeyEvent(NativeKeyEvent(action, code))

    @Test
    fun digitsFillCellsAndStateJoinsThem() = runBlocking {
        val pin = PinInput()
        // Non-digits are skipped: "4a5" sets two cells starting at 2, and state is "45" since the
        // empty cells add nothing.
        assertEquals(2, pin.setDigits(2, "4a5"))
        assertEquals("45", pin.state.first())
        // Six digits fill from cell 0 whatever the index; letters alone set nothing.
        assertEquals(6, pin.setDigits(4, "12-34-56"))
        assertEquals(0, pin.setDigits(1, "xy"))
        assertEquals("123456", pin.state.first())
        // Writing 4 into cell 3, which already holds 4, still counts as one cell set.
        assertEquals(1, pin.setDigits(3, "4"))
        // Two digits pasted at the last cell: the one that fits is set.
        assertEquals(1, pin.setDigits(5, "78"))
        // Cell 5 went from 6 to 7; the 8 had no cell left.
        assertEquals("123457", pin.state.first())
    }

    @Test
    fun backspaceInEmptyCellMovesBackAndClearsThatCell() = runBlocking {
        val pin = PinInput()
        pin.setDigits(0, "123456")
        val focus = Focus()
        val state = InputFieldState(InputFieldState.Controller(pin))
        val text = mutableStateOf("")
        // Backspace down in empty cell 3 moves focus back and clears cell 2, so "123456" becomes
        // "12456".
        assertTrue(BackspaceKeyHandler(3, focus, state, text).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL)))
        assertEquals(listOf(FocusDirection.Previous), focus.moves)
        assertEquals("12456", pin.state.first())
        // Key up, another key, a cell with text, and cell 0 leave it to the field.
        assertFalse(BackspaceKeyHandler(3, focus, state, text).invoke(key(NativeKeyEvent.ACTION_UP, NativeKeyEvent.KEYCODE_DEL)))
        assertFalse(BackspaceKeyHandler(3, focus, state, text).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_1)))
        assertFalse(BackspaceKeyHandler(3, focus, state, mutableStateOf("5")).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL)))
        assertFalse(BackspaceKeyHandler(0, focus, state, text).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL)))
        // Only the first call moved focus; the four refused keys added nothing.
        assertEquals(1, focus.moves.size)

        assertTrue(BackspaceClearFocusHandler("", focus, 1).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL)))
        assertFalse(BackspaceClearFocusHandler("7", focus, 1).invoke(key(NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DEL)))
        // The empty-text call is consumed and the "7" call is not; one Next move is recorded after
        // the earlier Previous.
        assertEquals(listOf(FocusDirection.Previous, FocusDirection.Next), focus.moves)
    }
}
