/*
 * Checks which label colour a field in error uses for each focus state. The colours come from
 * outlinedTextFieldColors, with grey unfocused labels and red error labels. A composable colour
 * lambda is asked for every TextFieldFocusState inside composition, and its answers are kept for
 * assertions after settling.
 */
package app.ui.textfield

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class TextFieldColorLambdaTest {
    @Test
    fun anUnfocusedEmptyFieldNeverTakesTheErrorColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seen = mutableMapOf<TextFieldFocusState, Color>()
        var valid: Color? = null
        activity.setContent {
            val colors = TextFieldDefaults.outlinedTextFieldColors(unfocusedLabelColor = Color.Gray, errorLabelColor = Color.Red)
            val source = MutableInteractionSource()
            val erring = TextFieldColorLambda(source, colors, enabled = true, isError = true)
            // Iterating entries records every state of the enum, including any added later.
            for (state in TextFieldFocusState.entries) seen[state] = erring(state)
            valid = TextFieldColorLambda(source, colors, enabled = true, isError = false)(TextFieldFocusState.UnfocusedNotEmpty)
        }
        Screens.settle()
        // An empty, unfocused field stays grey even though isError is true.
        assertEquals(Color.Gray, seen[TextFieldFocusState.UnfocusedEmpty])
        // Once the field has text, or has focus, the error red applies.
        assertEquals(Color.Red, seen[TextFieldFocusState.UnfocusedNotEmpty])
        assertEquals(Color.Red, seen[TextFieldFocusState.Focused])
        // Without an error, a non-empty unfocused field uses the plain unfocused grey.
        assertEquals(Color.Gray, valid)
    }
}
