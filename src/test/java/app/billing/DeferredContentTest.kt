/*
 * Draws four DeferredContent kinds in one Column: an option picker, a rich list item, a pick
 * dialog with OK and Cancel, and an editable card list. It then clicks a label from each and
 * checks the ordered callback log. The qualifier gives a 400 by 1200 dp window, and the @After
 * hook clears the content after each test. Every callback writes a prefixed string to events, so
 * the final list shows both which callback fired and what it received.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.compose.lambdas.runComposable
import app.dispatch8.ListItemWrapper
import app.pane.RichContent
import app.pane.Section
import app.pane.SectionList
import app.pane.SectionType
import app.pincode.FieldSource
import app.text.PaymentMethodItem
import config.ConfigureModel
import dordevik.ui.screens.ListItemModel
import form.FieldKey
import icons.TrailingIcon
import media.MediaEvent
import model.MenuItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import ui.sheet.ItemState

/** DeferredContent run as its restart scope would: each kind redraws its composable from the slots it holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class DeferredContentTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    /**
     * Builds a PaymentMethodItem whose resolve returns the given string whatever the context.
     */
    private fun text(s: String) = object : PaymentMethodItem {
        override fun resolve(context: android.content.Context) = s
    }

    @Test
    fun eachKindRedrawsItsComposable() {
        val events = mutableListOf<Any?>()
        // Its identifier's name is drawn as a clickable text, and applyValues ignores what it is
        // given.
        val signal = object : FieldSource {
            override val identifier = FieldKey("postal")
            override fun applyValues(values: Map<FieldKey, String>) {}
        }
        // The footer takes the raw composer-and-flags shape and draws its text through
        // runComposable.
        val footer: (Composer, Int) -> Unit = { c, _ -> c.runComposable { Text("Footer") } }
        activity.setContent {
            Column {
                // Picker kind: choosing an option sends the option string to the emit callback,
                // and tapping the field label sends the source's FieldKey to the signal callback.
                DeferredContent(
                    ConfigureModel("Choose"), ConfigureResponse(listOf("Monthly", "Yearly")), ConfigHost(), 0,
                    { it: Any? -> events += "emit:$it" }, mutableStateOf(true), mutableStateOf(1),
                    { it: Any? -> events += "signal:$it" }, signal, 0,
                ).invoke(currentComposer, 0)
                // Rich item kind: lead, title, a body section, rich text, subtitle, trailing media
                // text and a star icon; the section with null text adds no text of its own.
                DeferredContent(
                    MenuItemModel("Lead"), text("Title"), SectionList(listOf(Section(SectionType.BODY, "Body"), Section(SectionType.HEADER, null))),
                    RichContent(AnnotatedString("Rich")), text("Sub"), MediaEvent("Trail"),
                    TrailingIcon(android.R.drawable.star_on, "star"), Modifier, 0,
                ).invoke(currentComposer, 0)
                // Pick dialog kind: Red is the current choice among Red and Blue, with OK and
                // Cancel callbacks.
                DeferredContent(
                    LazyListState(), "Pick", { it: Any? -> events += "pick:$it" }, ListItemWrapper("Red"), footer,
                    ListItemModel(listOf("Red", "Blue")), { events += "ok" }, { events += "cancel" }, 0,
                ).invoke(currentComposer, 0)
                // Card list kind: Card 1 is current; the removal callback and the add callback are
                // separate from selection.
                DeferredContent(
                    LazyListState(), ListItemWrapper(listOf("Card 1", "Card 2")), ListItemWrapper("Card 1"),
                    { it: Any? -> events += "select:$it" }, { events += "add" }, { it: Any? -> events += "remove:$it" },
                    { events += "done" }, ItemState(true), 0,
                ).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(
            texts.toString(),
            texts.containsAll(listOf("Choose", "Monthly", "Yearly", "postal", "Lead", "Title", "Body", "Rich", "Sub", "Trail", "Pick", "Red", "Blue", "Footer", "Card 2")),
        )
        // Clicks run in this order, and the log below matches it one to one.
        listOf("Yearly", "postal", "Blue", "Cancel", "Card 2", "+").forEach { Screens.click(activity, it) }
        // Clicking Card 2 reports a removal rather than a selection, and the + label fires the add
        // callback.
        assertEquals(listOf("emit:Yearly", "signal:FieldKey(name=postal)", "pick:Blue", "cancel", "remove:Card 2", "add"), events)
    }
}
