/*
 * Drives two LayoutFunction behaviours. One handles OTP text input: it stores the typed text in
 * state, sets PinInput digits through InputFieldState from a given starting cell, and requests
 * Next focus once per digit set. The other places three measured children in a row inside a top
 * bar, each centred vertically.
 */
package app.host

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Constraints
import app.pincode.InputFieldState
import app.pincode.PinInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LayoutFunctionTest {
    @Test
    fun otpFieldKeepsTextAndMovesFocusPerDigitSet() {
        // Each focus request is recorded, and moveFocus returns add's true so the caller sees the
        // move as done.
        val moves = mutableListOf<FocusDirection>()
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection): Boolean = moves.add(focusDirection)
        }
        val pin = PinInput()
        val field = InputFieldState(InputFieldState.Controller(pin))
        val text = mutableStateOf("")
        // Starting at cell 2, the digits 4 and 5 each set a cell and each request Next focus,
        // which gives two moves.
        LayoutFunction("", field, 2, text, focus).invoke("45")
        assertEquals("45", text.value)
        assertEquals(listOf(FocusDirection.Next, FocusDirection.Next), moves)
        // The same text again does nothing more.
        LayoutFunction("", field, 2, text, focus).invoke("45")
        assertEquals(2, moves.size)
        // With a prefix the first character is dropped: "9123" sets three digits from cell 0.
        LayoutFunction("+", field, 0, mutableStateOf(""), focus).invoke("9123")
        assertEquals(5, moves.size)
        // Letters set no digit and move nothing.
        LayoutFunction("", field, 5, mutableStateOf(""), focus).invoke("ab")
        assertEquals(5, moves.size)
        Screens.settle()
    }

    @Test
    fun topBarChildrenCentredInARow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val positions = arrayOfNulls<Offset>(3)
        // Each child is measured at exactly one of these width and height pairs.
        val sizes = listOf(48 to 24, 100 to 24, 30 to 40)
        activity.setContent {
            Layout(content = {
                repeat(3) { i -> Box(Modifier.onGloballyPositioned { positions[i] = it.positionInParent() }) }
            }) { measurables, _ ->
                val placeables = measurables.mapIndexed { i, m -> m.measure(Constraints.fixed(sizes[i].first, sizes[i].second)) }
                // The bar height of 56 is passed in, so y is (56 − height) / 2: 16 for the 24-high
                // children and 8 for the 40-high one. x accumulates widths: 0, then 48, then 48 +
                // 100 = 148.
                layout(400, 56) { LayoutFunction(placeables[0], 56, placeables[1], placeables[2], null).invoke(this) }
            }
        }
        Screens.settle()
        assertEquals(listOf(Offset(0f, 16f), Offset(48f, 16f), Offset(148f, 8f)), positions.toList())
    }
}
