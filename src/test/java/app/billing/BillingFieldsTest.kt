/*
 * Draws the label, text field and icon wrappers in one Compose tree on a Robolectric activity,
 * then reads semantics through the Screens helpers to check what each label shows and that an edit
 * reaches the field's value callback. Each test instance builds its own activity, and
 * Screens.settle has to run after every setContent so composition and layout are finished before
 * texts or nodes are read.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** The field parts: label, text field and tinted icon. */
@RunWith(RobolectricTestRunner::class)
class BillingFieldsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun labelsShowTheOptionalHintWhenEnabledAndClearTheirSemanticsUnlessMerged() {
        val typed = mutableListOf<String>()
        activity.setContent {
            Column {
                // Variant 0 restarts ContentScreen.Label, which draws variant 1.
                SemanticsLabelContent("Name", true, true, 0).invoke(currentComposer, 0)
                // With the second flag false the plain label text is shown.
                SemanticsLabelContent("Email", false, true).invoke(currentComposer, 0)
                // With the third flag false no text starting with this label appears in the
                // semantics texts.
                SemanticsLabelContent("Phone", true, false).invoke(currentComposer, 0)
                // The value callback appends every value it receives to typed, so the list records
                // how many edits reached it.
                TextFieldLambda(
                    "4242", "Card number", Modifier, { value: String -> typed += value }, null, true, false,
                    null, null, null, null, null, 0, 0x780,
                ).invoke(currentComposer, 0)
                // The Box gives the icon a fixed 24dp area to draw in.
                Box(Modifier.size(24.dp)) {
                    TintedIconContent(0x7f080379, Color.Red.value.toLong(), true).invoke(currentComposer, 0)
                }
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.contains("Name (optional)"))
        assertTrue(texts.contains("Email"))
        assertFalse(texts.any { it.startsWith("Phone") })
        // The field's current value appears in brackets among the texts, unlike plain labels.
        assertTrue(texts.toString(), texts.contains("[4242]"))

        // The text field is the only node here that exposes SetText, so the first match is the
        // field.
        val field = Screens.nodes(activity, true).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("4000"))
        // The SetText action runs the value callback exactly once, with the new text.
        assertEquals(listOf("4000"), typed)
        // The edited field keeps focus and blinks its cursor for ever; leave it before the next test.
        activity.setContent {}
        Screens.settle()
    }
}
