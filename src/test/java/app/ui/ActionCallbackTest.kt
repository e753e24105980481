/*
 * Checks how each numbered kind of ActionCallback treats the argument it is invoked with before
 * running the wrapped callback. A single counting callback that returns an Offset is shared across
 * kinds. The running total of runs therefore shows which invocations reached it.
 */
package app.ui

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.dispatch7.DisposeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ActionCallbackTest {
    private fun focus(focused: Boolean) = object : FocusState {
        override val isFocused = focused
        override val hasFocus = focused
        override val isCaptured = false
    }

    @Test
    fun eachKindHandlesItsArgumentBeforeOrInsteadOfTheCallback() {
        var runs = 0
        val count = { runs++; Offset(1f, 2f) }
        // Kind 0 runs the callback but returns Unit, while kind 4 returns the callback's own
        // result.
        assertEquals(Unit, ActionCallback(0, count).invoke(null))
        assertEquals(Offset(1f, 2f), ActionCallback(4, count).invoke(null))
        assertEquals(2, runs)
        // Focus runs it only when focused; false runs it, true does not.
        ActionCallback(3, count).invoke(focus(false))
        ActionCallback(3, count).invoke(focus(true))
        ActionCallback(8, count).invoke(true)
        ActionCallback(8, count).invoke(false)
        // Two of the four calls above reach the callback, taking runs from 2 to 4.
        assertEquals(4, runs)
        // Kinds 5 and 6 only wrap it for disposal.
        val dispose = ActionCallback(5, count).invoke(null) as DisposeAction
        assertEquals(4, runs)
        dispose.dispose()
        assertEquals(5, runs)
        // Kind 2 sets a click action that runs it and reports it handled.
        val semantics = SemanticsConfiguration()
        ActionCallback(2, count).invoke(semantics)
        // The click action itself returns true, and the callback runs only when that action is
        // invoked.
        assertTrue(semantics[SemanticsActions.OnClick].action!!.invoke())
        assertEquals(6, runs)
        try {
            // Kind 7 expects an Offset from the callback; a String result ends in
            // ClassCastException.
            ActionCallback(7) { "not an offset" }.invoke(null)
            fail()
        } catch (expected: ClassCastException) {
        }
    }
}
