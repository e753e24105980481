/*
 * Robolectric tests for two text helpers: a mapper that turns string annotations into span styles,
 * and a composable text-field wrapper rendered inside a real activity. The mapper is called
 * directly with android.text.Annotation values and a shared selection state. The wrapper test
 * composes three fields and reads them back through the semantics tree via Screens. It then sends
 * one edit through the SetText action and checks that only that edit reached the shared callback.
 */
package app.ui.components

import android.text.Annotation
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class TextPartsTest {
    @Test
    fun annotationStyleMapperRecoloursOnlyTheSelectedLink() {
        val link = SpanStyle(color = Color.Blue)
        val selected = mutableStateOf<String?>("terms")
        // Only the CLICKABLE kind has a style here, and the selection state holds "terms", which
        // decides which clickable annotation gets the red colour instead of the link style.
        val mapper = AnnotationStyleMapper(mapOf(TextFieldFocusState.CLICKABLE to link), Color.Red, selected)
        // A clickable annotation whose value equals the selected one comes back recoloured red.
        assertEquals(Color.Red, mapper(Annotation("clickable", "terms"))!!.color)
        // The same key with a value other than the selection returns the link style unchanged.
        assertEquals(link, mapper(Annotation("clickable", "privacy")))
        // A key with no mapped style gives null, even when its value matches the selection.
        assertNull(mapper(Annotation("bold", "terms")))
    }

    @Test
    fun textFieldWrapperShowsAndEditsTheFieldAndDisabledTakesNoInput() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val edits = mutableListOf<String>()
        activity.setContent {
            Column {
                TextFieldWrapper("4242", true, Modifier, { v: String -> edits += v }, false, KeyboardOptions.Default, KeyboardActions.Default, null, VisualTransformation.None, null, null, 0, 0, 0).invoke(currentComposer, 0)
                // The second argument is false here, and this is the field expected below to carry
                // the Disabled property.
                TextFieldWrapper("1234", false, Modifier, { v: String -> edits += v }, false, KeyboardOptions.Default, KeyboardActions.Default, null, VisualTransformation.None, null, null, 0, 0, 0).invoke(currentComposer, 0)
                // PasswordVisualTransformation is expected to mark only this third field with the
                // Password semantics property.
                TextFieldWrapper("secret", true, Modifier, { v: String -> edits += v }, false, KeyboardOptions.Default, KeyboardActions.Default, null, PasswordVisualTransformation(), null, null, 0, 0, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // Screens.texts reports field values wrapped in brackets, as the expected strings show;
        // the masked third value is not looked for.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("[4242]", "[1234]")))
        // Filtering on EditableText keeps just the three fields, and the indices below take them
        // in the order they were composed, so index 0 holds "4242".
        val fields = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // Sends "4000" as though typed into the first, enabled field.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4000"))
        assertNotNull(fields[1].config.getOrNull(SemanticsProperties.Disabled))
        assertEquals(listOf(false, false, true), fields.map { it.config.contains(SemanticsProperties.Password) })
        Screens.settle()
        // Exactly one entry, because no text was ever sent to the disabled or password fields.
        assertEquals(listOf("4000"), edits)
        // Clearing the content disposes the composition before the test ends.
        activity.setContent {}
        Screens.settle()
    }
}
