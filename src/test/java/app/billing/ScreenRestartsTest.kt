/*
 * Draws screen-level lambdas in one shared activity. ScreenContent variants expose click targets,
 * and the disabled one cannot be run. A section list draws only titled sections, and input lambdas
 * forward expiry and pin edits. A NavHost-backed lambda reports its size and follows navigation,
 * and selection, option, menu and lazy-list lambdas draw and react to clicks. After each test the
 * content is cleared, so no composition carries into the next test.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.compose.lambdas.runComposable
import app.dispatch3.SelectionState
import app.menu.ButtonModel
import app.pane.Section
import app.pane.SectionList
import app.pane.SectionType
import app.pincode.InputFieldState
import app.pincode.PinInput
import app.repository2.OptionContentPlain
import imaging.ImageLoader
import inputs.InputOptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sections.SectionState
import start.Screens
import validation.FieldValidation

/** Restart lambdas run as their restart scope would: each draws the composable it re-runs. */
@RunWith(RobolectricTestRunner::class)
class ScreenRestartsTest {

    /**
     * The activity is shared by the tests of one instance; JUnit makes a new instance per test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Replacing the content with nothing and settling disposes the previous composition and its
     * effects before the next test.
     */
    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun screenContentTargetsRunTheirActionOnlyWhileEnabledAndSectionScreenListsSections() {
        val taps = mutableListOf<Int>()
        // The middle section has a null title and adds no text, so only the two titled strings are
        // expected.
        val sections = SectionList(listOf(Section(SectionType.HEADER, "Billing"), Section(SectionType.BODY, null), Section(SectionType.BODY, "Card ending 4242")))
        activity.setContent {
            Column {
                // Variant 2 is built disabled. Each variant captures its own index, so the taps
                // list shows which targets actually ran.
                for (variant in 0..3) ScreenContent(variant != 2, { taps += variant }, 0, variant).invoke(currentComposer, 0)
                ScreenContentLambda(sections, SectionState(), {}, {}, {}, 8f, Modifier, FieldValidation(), InputOptions(), 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // "App" is removed because it is not part of the composed content.
        assertEquals(listOf("Billing", "Card ending 4242"), Screens.texts(activity) - "App")
        val targets = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(4, targets.size)
        assertEquals(1, targets.count { it.config.getOrNull(SemanticsProperties.Disabled) != null })
        // Only targets without Disabled are invoked, directly through OnClick, so variant 2 never
        // runs and taps must be 0, 1, 3 in node order.
        targets.filter { it.config.getOrNull(SemanticsProperties.Disabled) == null }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        Screens.settle()
        assertEquals(listOf(0, 1, 3), taps)
    }

    @Test
    fun navigationContentRerunsExpiryAndCodeInputs() {
        val edits = mutableListOf<Any?>()
        val pin = PinInput()
        activity.setContent {
            Column {
                // The expiry text "12/3" is drawn in brackets as "[12/3]", and edits go to the
                // callback as raw values.
                NavigationContent(Modifier, ExpiryDateState("12/3", true), false, { v: Any? -> edits += v }, MutableInteractionSource(), 0).invoke(currentComposer, 0)
                // The error's message is shown as "Wrong code" under the pin input, which starts
                // empty and draws as "[]".
                NavigationContent(FocusRequester(), InputFieldState(InputFieldState.Controller(pin)), true, IllegalStateException("Wrong code"), Modifier, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        assertEquals(listOf("[12/3]", "[]", "Wrong code"), Screens.texts(activity) - "App")
        val fields = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // Setting "12/30" on the first editable node must reach the callback as the plain string.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12/30"))
        // The pin field writes through its controller, and the result is read back from the pin's
        // state flow with first().
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456"))
        Screens.settle()
        assertEquals(listOf<Any?>("12/30"), edits)
        assertEquals("123456", runBlocking { pin.state.first() })
    }

    @Test
    fun navigationContentHostsItsStartDestinationAndNavigatesToTheNext() {
        // Starts as null; composition must write an IntSize into it once the host is measured.
        val size = mutableStateOf<Any?>(null)
        lateinit var controller: NavHostController
        activity.setContent {
            controller = rememberNavController()
            // Declares two routes; the host starts on "card", and "review" is reached only through
            // navigate.
            val builder = { graph: NavGraphBuilder ->
                graph.composable("card") { Text("Card details") }
                graph.composable("review") { Text("Review") }
            }
            NavigationContent(false, controller, "card", builder, size).invoke(currentComposer, 0)
        }
        Screens.settle()
        assertEquals(listOf("Card details"), Screens.texts(activity) - "App")
        assertTrue(size.value is IntSize)
        // Navigation runs outside composition, so settling is needed before the host shows the new
        // destination.
        controller.navigate("review")
        Screens.settle()
        assertEquals(listOf("Review"), Screens.texts(activity) - "App")
    }

    @Test
    fun paramAndSectionLambdasRedrawSelectionOptionMenuAndSectionContent() {
        val picks = mutableListOf<Any?>()
        var taps = 0
        activity.setContent {
            Column {
                // Offers two choices; clicking "Amex" must pass that string to the callback once.
                ParamLambda("Pick a card", SelectionState(), true, { v: Any? -> picks += v }, listOf("Visa", "Amex"), Modifier, 0, 0).invoke(currentComposer, 0)
                val header = { c: Composer, _: Int -> c.runComposable { Text("Plan") } }
                ParamLambda(listOf("Monthly", "Yearly"), 1, false, object : ImageLoader {}, Modifier, header, OptionContentPlain(4.dp), 0).invoke(currentComposer, 0)
                ParamLambda(Modifier, "More", ButtonModel(), { taps++ }, true, {}, 0, 0).invoke(currentComposer, 0)
                // The given composable content is drawn, so "Saved cards" must appear among the
                // texts.
                SectionLambda({ c: Composer, _: Int -> c.runComposable { Text("Saved cards") } }, true, false).invoke(currentComposer, 3)
                // The LazyListScope builder adds a single item, so one row text is expected.
                SectionLambda(false, true, { scope: LazyListScope -> scope.item { Text("Row 1") } }, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        assertEquals(listOf("Pick a card", "Visa", "Amex", "Plan", "Monthly", "Yearly", "More", "Saved cards", "Row 1"), Screens.texts(activity) - "App")
        Screens.click(activity, "Amex")
        Screens.click(activity, "More")
        assertEquals(listOf<Any?>("Amex"), picks)
        assertEquals(1, taps)
        val buttons = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertEquals(listOf(true), buttons.map { it.config.getOrNull(SemanticsProperties.Disabled) != null })
    }
}
