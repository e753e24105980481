/*
 * Checks FormFieldState driven by Zip, a PostalCode source whose parse result decides validity and
 * the error message. The first test composes two fields in one column, both told that the second
 * field's identifier is the last one, and checks labels, display text, IME actions and an edit
 * flowing back into rawTextFlow. The second test works on the state alone through setRawValue,
 * setVisible, setFocused and updateDisplay, showing that an error appears only while the field is
 * visible, invalid and unfocused, and that updateDisplay returns null when the parse result is
 * unchanged.
 */
package app.pincode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import app.text.PaymentMethodItem
import form.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class FormFieldStateTest {
    /** A postal code source: upper-cased and trimmed, spaces dropped when shown, five digits valid. */
    private class Zip(name: String) : PostalCode {
        override val identifier = FieldKey(name)
        override fun applyValues(values: Map<FieldKey, String>) {}
        override val label = "ZIP $name"
        override fun normalize(rawValue: String) = rawValue.trim().uppercase()
        override fun format(displayText: String) = displayText.replace(" ", "")
        override fun parse(text: String) = when {
            // Empty text is blank, exactly five digits is valid, and anything else is invalid with
            // the shared badZip error.
            text.isEmpty() -> BlankFieldValue
            text.length == 5 && text.all { it.isDigit() } -> FormFieldValue(true)
            else -> FormFieldValue(false, badZip)
        }
    }

    private companion object {
        /**
         * One FieldError shared by every Zip; its message resolves to "Bad ZIP" whatever the
         * context.
         */
        val badZip = FieldError(object : PaymentMethodItem {
            override fun resolve(context: android.content.Context) = "Bad ZIP"
        })
    }

    @Test
    fun twoFieldsShowTheirTextTakeEditsAndTheLastOneFinishes() {
        val first = Zip("a")
        val last = Zip("b")
        // " 12 345 " is trimmed to "12 345" and shown as 12345 once format drops the space;
        // fieldEntry later holds Pair("12345", true).
        val firstState = FormFieldState(first, initialValue = " 12 345 ")
        val lastState = FormFieldState(last)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Both fields get last.identifier, so the first gets ImeAction.Next and only the
                // second gets Done.
                firstState.Content(true, first, Modifier, emptySet(), last.identifier)
                lastState.Content(true, last, Modifier, emptySet(), last.identifier)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // The message argument prints every collected text if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("ZIP a", "[12345]", "ZIP b")))
        assertEquals(ContentType.PostalCode, firstState.contentType)
        val fields = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertEquals(listOf(ImeAction.Next, ImeAction.Done), fields.map { it.config[SemanticsProperties.ImeAction] })
        // A mistake typed into the last field, which has no focus: its error shows under it.
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("9 8"))
        Screens.settle()
        // format removed the space, so the raw text is "98", two digits, which parse rejects.
        assertEquals("98", lastState.rawTextFlow.value)
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Bad ZIP"))
        assertEquals(Pair("12345", true), firstState.fieldEntry.value)
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun errorShowsOnlyWhileVisibleInvalidAndUnfocused() {
        val state = FormFieldState(Zip("c"))
        assertEquals(BlankFieldValue, state.state.value)
        state.setRawValue("1a")
        // normalize upper-cases the input, so "1a" is stored as "1A".
        assertEquals("1A", state.rawTextFlow.value)
        // The field is not visible yet, so the invalid value raises no error.
        assertFalse(state.hasError.value)
        state.setVisible(true)
        assertTrue(state.hasError.value)
        assertEquals("Bad ZIP", state.supportingText.value!!.message.resolve(Robolectric.buildActivity(ComponentActivity::class.java).get()))
        state.setFocused(true)
        // Focus hides both the error and its supporting text.
        assertFalse(state.hasError.value)
        assertNull(state.supportingText.value)
        state.setFocused(false)
        // Same parsed value again: nothing new reported.
        assertNull(state.updateDisplay("1A"))
        // A new valid value returns its parsed FormFieldValue and moves fieldEntry to ("54321",
        // true) without an error.
        assertEquals(FormFieldValue(true), state.updateDisplay("54321"))
        assertFalse(state.hasError.value)
        assertEquals(Pair("54321", true), state.fieldEntry.value)
    }
}
