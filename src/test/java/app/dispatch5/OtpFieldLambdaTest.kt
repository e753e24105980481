/*
 * Composes three OtpFieldLambda cells over one InputFieldState and PinInput. It checks the OTP-
 * test tags, that the focus requester lands on the first cell and writes the shared focused index,
 * and that text set through semantics fills only its own cell when it is a digit. The After hook
 * empties the content so no composition outlives the test.
 */
package app.dispatch5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.pincode.InputFieldState
import app.pincode.OtpKeyHandler
import app.pincode.PinInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class OtpFieldLambdaTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun digitFieldsAreTaggedFirstTakesFocusAndTypedDigitsFillTheirCell() {
        val pin = PinInput()
        val state = InputFieldState(InputFieldState.Controller(pin))
        val requester = FocusRequester()
        // Starts at -1 so that reading 0 later shows the first cell wrote it on focus.
        val focusedCell = mutableIntStateOf(-1)
        // Captured from inside composition so that focus can be cleared at the end.
        var manager: FocusManager? = null
        activity.setContent {
            val focusManager = LocalFocusManager.current
            manager = focusManager
            Row {
                // Only the position differs between cells. State, requester and focusedCell are
                // shared, so focus and text from any cell land in common objects.
                for (position in 0..2) OtpFieldLambda(state, position, false, focusManager, requester, TextStyle(), true, OtpKeyHandler(), "-", focusedCell).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // Focus is requested after the first settle because a FocusRequester must be attached to a
        // composed node before it can request.
        requester.requestFocus()
        Screens.settle()
        val cells = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("OTP-") == true }
        assertEquals(listOf("OTP-0", "OTP-1", "OTP-2"), cells.map { it.config[SemanticsProperties.TestTag] })
        assertEquals(listOf(true, false, false), cells.map { it.config.getOrNull(SemanticsProperties.Focused) })
        assertEquals(0, focusedCell.intValue)
        // A typed digit fills its own cell; a letter is dropped and the cell stays empty.
        cells[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("7"))
        cells[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("x"))
        Screens.settle()
        // Item 1 holds 7, item 2 stays empty after the letter, and item 0 was never set.
        assertEquals(listOf("", "7", ""), pin.items.take(3).map { it.value })
        assertEquals("7", Screens.nodes(activity, false).first { it.config.getOrNull(SemanticsProperties.TestTag) == "OTP-1" }.config[SemanticsProperties.EditableText].text)
        // No focused field (blinking cursor) is left behind for later Compose tests.
        manager!!.clearFocus(true)
        Screens.settle()
    }
}
