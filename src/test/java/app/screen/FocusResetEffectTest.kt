/*
 * Runs FocusResetEffect against recording fakes of FocusManager and SoftwareKeyboardController and
 * checks the calls it makes. ClearFocusItem triggers a forced clearFocus followed by hiding the
 * keyboard. The ListItemWrapper state tested here makes no calls, and a null controller skips the
 * hide. The calls list keeps every recorded call in order across runs within a test.
 */
package app.screen

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.dispatch8.ClearFocusItem
import app.dispatch8.ListItemWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test

class FocusResetEffectTest {
    private val calls = mutableListOf<String>()

    private val focusManager = object : FocusManager {
        override fun clearFocus(force: Boolean) {
            calls += "clearFocus($force)"
        }

        override fun moveFocus(focusDirection: FocusDirection): Boolean = false
    }

    private val keyboard = object : SoftwareKeyboardController {
        override fun show() {
            calls += "show"
        }

        override fun hide() {
            calls += "hide"
        }
    }

    /**
     * Invokes the effect body directly with a bare scope and a continuation that ignores its
     * result. The test then reads only what the fakes recorded.
     */
    private fun run(state: ListItemWrapper, controller: SoftwareKeyboardController?) {
        FocusResetEffect(state, focusManager, controller, null, 0)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Any?>(EmptyCoroutineContext) {})
    }

    @Test
    fun clearFocusItemClearsFocusAndHidesTheKeyboard() {
        run(ClearFocusItem, keyboard)
        assertEquals(listOf("clearFocus(true)", "hide"), calls)
    }

    @Test
    fun otherStatesLeaveFocusAndAMissingKeyboardIsSkipped() {
        // The plain row state records nothing, so the next assertion sees only the call from the
        // second run.
        run(ListItemWrapper("row"), keyboard)
        assertEquals(emptyList<String>(), calls)
        run(ClearFocusItem, null)
        assertEquals(listOf("clearFocus(true)"), calls)
    }
}
