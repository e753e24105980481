/*
 * Composes sheet building blocks into one shared activity. Each block is called through run(),
 * which casts it to a (Composer, Int) function and invokes it with the current composer. texts()
 * drops the activity title so that only the blocks' own texts are compared. The activity's content
 * is cleared after each test, so every test starts from an empty screen.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.navigation.KeyboardDismisser
import app.routing.Navigator
import app.ui.compose.SheetTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import ui.sheet.SheetSelection

/** The sheet parts' restart lambdas (toggle, back handler, option list) and the outlined alpha field, composed. */
@RunWith(RobolectricTestRunner::class)
class SheetPartsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun run(body: Any) = (body as (Composer, Int) -> Any?)

    /**
     * Drops the "App" title so the lists compare only what the blocks draw.
     */
    private fun texts() = Screens.texts(activity).filter { it != "App" }

    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun toggleShowsItsStateThroughBothModes() {
        val expanded = mutableStateOf(false)
        activity.setContent {
            Column {
                // The first toggle reads expanded from state and recomposes when it changes; the
                // second is fixed at true and shows ▲ throughout.
                run(ToggleContentInvoker(true, expanded.value, SheetTheme.DEFAULT))(currentComposer, 0)
                run(ToggleContentInvoker(false, true, SheetTheme.LINK_LIGHT, 0))(currentComposer, 0)
            }
        }
        Screens.settle()
        // ▼ means collapsed and ▲ expanded, in Column order.
        assertEquals(listOf("▼", "▲"), texts())
        expanded.value = true
        Screens.settle()
        assertEquals(listOf("▲", "▲"), texts())
    }

    @Test
    fun backGoesBackARouteThenLeavesThePressToTheActivity() {
        val navigator = Navigator("cards", "cvc")
        var hides = 0
        val keyboard = mutableStateOf(false)
        val tracker = KeyboardDismisser({ hides++ }, keyboard)
        // The handler is registered on the activity's dispatcher, so onBackPressed() reaches it
        // before the activity's own fallback.
        activity.setContent { run(BackHandlerInvoker(navigator, tracker, activity.onBackPressedDispatcher))(currentComposer, 0) }
        Screens.settle()
        // With two routes the first press pops "cvc"; hides stays 0 with the keyboard state false.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(listOf("cards"), navigator.backStack.toList())
        assertEquals(0, hides)
        // At the first route the press goes past the handler: the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(listOf("cards"), navigator.backStack.toList())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optionTapChoosesItsKey() {
        // The selection starts on "visa", which is why Visa is drawn with the check mark.
        val selection = SheetSelection("visa")
        val chosen = mutableListOf<Any?>()
        // A LinkedHashMap keeps insertion order, which fixes the order of the drawn rows.
        val options = linkedMapOf("visa" to "Visa", "amex" to "Amex")
        activity.setContent {
            run(StyledContentInvoker(selection, { k: Any? -> chosen += k }, TextStyle(), Modifier, options, 1, 1, 0, 0))(currentComposer, 0)
        }
        Screens.settle()
        assertEquals(listOf("✓ Visa", "Amex"), texts())
        Screens.click(activity, "Amex")
        assertEquals(listOf<Any?>("amex"), chosen)
        // The check moves to Amex after the tap, so the drawn selection follows as well as the
        // callback firing.
        assertEquals(listOf("Visa", "✓ Amex"), texts())
    }

    @Test
    fun outlinedAlphaFieldShowsItsValueAndLabelAndHandsOnEdits() {
        val edits = mutableListOf<String>()
        // The label is handed over as a composable lambda in (Composer, Int) form and cast to the
        // generic Function2 the field takes.
        val label: (Composer, Int) -> Unit = { c, _ -> c.runComposable { Text("Card number") } }
        activity.setContent {
            run(OutlinedAlphaTextField(Modifier, 0.5f, RoundedCornerShape(4.dp), "4242", { v: String -> edits += v }, true,
                null, null, label as Function2<Any?, Any?, Any?>, true, KeyboardOptions.Default, KeyboardActions.Default))(currentComposer, 0)
        }
        Screens.settle()
        val field = Screens.nodes(activity, true).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertEquals("4242", field.config[SemanticsProperties.EditableText].text)
        assertTrue(Screens.texts(activity).toString(), "Card number" in Screens.texts(activity).toString())
        // Setting text through the semantics action reaches the value callback with the new string
        // unchanged.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("4242 42"))
        assertEquals(listOf("4242 42"), edits)
    }
}
