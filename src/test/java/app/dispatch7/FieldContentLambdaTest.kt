/*
 * Composes the option row and the two text-field boxes that FieldContentLambda builds, then reads
 * every text on screen in order to see which slots each one fills. Slot content is passed as raw
 * lambdas that take the composer and change flags. Each lambda emits exactly one Text, so a filled
 * slot shows up as one string in the final list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.VisualTransformation
import app.repository2.OptionContentPlain
import app.repository2.OptionItem
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class FieldContentLambdaTest {
    /** Kind 0: the option row with its trailing text, and the trailing content only while selected; 1 and 2: field boxes. */
    @Test
    fun optionRowAndFieldBoxes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Builds a slot lambda that emits one Text. The first argument is the composer; the
        // second, the change flags, is ignored.
        fun text(value: String) = { c: Any?, _: Any? -> (c as Composer).runComposable { Text(value) } }
        // The icon slot takes a receiver first, so it uses the three-argument shape. It is wrapped
        // in ComposableLambdaImpl with key 1 and tracking on.
        val icon = ComposableLambdaImpl(1, true, { _: Any?, c: Any?, _: Any? -> (c as Composer).runComposable { Text("icon") } })
        val trailing = { _: Any?, c: Any?, _: Any? -> (c as Composer).runComposable { Text("Edit") } }
        val label = text("Email")
        val inner = text("jenny@example.com")
        val option = OptionItem(OptionContentPlain(4.dp))
        // Built once and invoked twice. invoke(true) gives the icon, title, subtitle, "Default"
        // and "Edit"; invoke(false) gives the same minus "Edit".
        val row = FieldContentLambda(true, false, icon, "Card", "Visa 4242", null, option, "Default", trailing)
        activity.setContent {
            val colors = TextFieldDefaults.outlinedTextFieldColors()
            Column {
                row.invoke(true, currentComposer, 0)
                row.invoke(false, currentComposer, 0)
                // This box takes the value, interaction source, label and shape. The inner lambda
                // passed to invoke is its content and renders after the label.
                FieldContentLambda("jenny@example.com", true, MutableInteractionSource(), false, label, null, null, RectangleShape, colors)
                    .invoke(inner, currentComposer, 0)
                // The second box also takes a visual transformation. Both boxes put the label
                // before the inner content, so "Email" and the inner value each appear twice in
                // the list.
                FieldContentLambda("4242", true, false, VisualTransformation.None, MutableInteractionSource(), label, null, RectangleShape,
                    TextFieldDefaults.textFieldColors()).invoke(inner, currentComposer, 0)
            }
        }
        Screens.settle()
        assertEquals(listOf("icon", "Card", "Visa 4242", "Default", "Edit", "icon", "Card", "Visa 4242", "Default",
            "Email", "jenny@example.com", "Email", "jenny@example.com", "App"), Screens.texts(activity))
    }
}
