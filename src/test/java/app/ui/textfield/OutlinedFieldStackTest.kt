/*
 * Composes a string-valued field and a TextFieldValue field in a Robolectric activity. It checks
 * that their label and values are shown, where a leading icon sits, and that each semantic SetText
 * edit reaches that field's own callback. Density is captured during composition so the dp-based
 * expectation can be checked in pixels.
 */
package app.ui.textfield

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class OutlinedFieldStackTest {
    @Test
    fun fieldsShowLabelAndIconTakeEditsAndAnIconMovesPaddingOutside() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val edits = mutableListOf<String>()
        val valueEdits = mutableListOf<TextFieldValue>()
        var density = 1f
        activity.setContent {
            // Read inside composition because the bounds checked later are in pixels.
            density = LocalDensity.current.density
            val colors = TextFieldDefaults.outlinedTextFieldColors()
            Column {
                // A leading icon combined with 16 dp padding is the case where padding moves
                // outside the box, checked through the icon's left edge.
                BasicTextFieldString(
                    value = "4242", onValueChange = { edits += it }, modifier = Modifier, enabled = true,
                    label = { Text("Card number") }, leading = { Text("<") }, trailing = null,
                    colors = colors, contentPadding = PaddingValues(16.dp),
                )
                // The value type differs from the first field, so its callback receives a whole
                // TextFieldValue.
                BasicTextFieldValue(
                    value = TextFieldValue("12 / 30"), onValueChange = { valueEdits += it }, modifier = Modifier,
                    enabled = true, decorationBox = null, placeholder = null, readOnly = false, keyboardType = "",
                    colors = colors, contentPadding = PaddingValues(16.dp),
                )
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity).toString()
        // Joined into one string so each value is found whether it is listed plainly or bracketed
        // as editable text.
        assertTrue(texts, texts.contains("Card number") && texts.contains("4242") && texts.contains("12 / 30"))
        val nodes = Screens.nodes(activity, false)
        // 16 dp padding less the 12 dp an icon takes: the box starts 4 dp in, the icon right at its edge.
        val icon = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "<" }
        // At density 2, for instance, the icon must sit 8 px from the root's left edge, give or
        // take half a pixel.
        assertEquals(4 * density, icon.boundsInRoot.left, 0.5f)
        val fields = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // Exactly two editable nodes, since the label and icon texts are not editable.
        assertEquals(2, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4000"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("01 / 31"))
        Screens.settle()
        // The string field's callback gets just the new text.
        assertEquals(listOf("4000"), edits)
        // The value field's callback gets one TextFieldValue whose text is the new string.
        assertEquals("01 / 31", valueEdits.single().text)
        activity.setContent {}
        Screens.settle()
    }
}
