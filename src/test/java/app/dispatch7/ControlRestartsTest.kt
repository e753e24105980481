/*
 * Composes ComposableSwitch, ContentInvoker and ScreenInvoker restart lambdas directly, reads the
 * texts they draw and clicks their controls to see which callbacks fire. ComposableSwitch picks by
 * its last integer, 1 or 2 here, while the three ContentInvoker calls differ by the types of their
 * arguments. The file-level suppression lets the test name the Compose runtime's internal
 * ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dispatch8.ListItemWrapper
import app.pincode.FieldState
import app.repository2.PaymentEntry
import buttons.ButtonState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import serializers.ListItemData
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ControlRestartsTest {
    @Test
    fun listActionsControlIconButtonAndFieldLayoutRestart() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val runs = mutableListOf<Any?>()
        // A minimal FieldState whose label is Postal code. setRawValue does nothing, so typing
        // changes no state.
        val field = object : FieldState {
            override val label = MutableStateFlow("Postal code")
            override val rawTextFlow = MutableStateFlow("")
            override fun setRawValue(rawValue: String) {}
        }
        val body: @Composable () -> Unit = { Text("12345") }
        val icon = { _: Composer, _: Int -> }
        activity.setContent {
            // Kind 1 draws the item text plus Pay and Cancel from the button state; clicking the
            // item passes its text to the last function.
            ComposableSwitch(true, true, ListItemWrapper("Visa 4242"), ButtonState("Pay", false), { runs += "pay" }, { runs += "cancel" },
                { v: Any? -> runs += v }, 0, 1)(currentComposer, 0)
            // Kind 2 draws both parts of the item data plus Edit and Remove; clicking the item
            // passes the wrapper's pm_2.
            ComposableSwitch(true, true, ListItemData("Bank", "6789"), ListItemWrapper("pm_2"), { runs += "edit" }, { runs += "remove" },
                { v: Any? -> runs += v }, 0, 2)(currentComposer, 0)
            // Hidden actions draw nothing.
            ComposableSwitch(true, false, ListItemData("Hidden", null), ListItemWrapper("pm_3"), {}, {}, { _: Any? -> }, 0, 2)(currentComposer, 0)
            // The control's state is false, so its toggle reports true when clicked.
            ContentInvoker(ControlState("Save card", false), { v: Boolean -> runs += v }, true, Modifier, 0, 0)(currentComposer, 0)
            ContentInvoker({ runs += "icon" }, Modifier, true, icon, 0, 0)(currentComposer, 0)
            ContentInvoker(Modifier, field, false, body as ComposableLambdaImpl, 0, 0)(currentComposer, 0)
        }
        Screens.settle()
        // Texts come in composition order; the hidden row adds neither its text nor its actions.
        assertEquals(listOf("Visa 4242", "Pay", "Cancel", "Bank", "6789", "Edit", "Remove", "Save card", "Postal code", "12345"),
            Screens.texts(activity).filter { it != "App" })
        // "Pay" is off in its button state.
        val pay = Screens.nodes(activity, true).single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Pay" } == true }
        assertTrue(pay.config.contains(SemanticsProperties.Disabled))
        // Pay is skipped because it is disabled; clicking Bank records pm_2 rather than Bank.
        for (text in listOf("Visa 4242", "Cancel", "Bank", "Remove")) Screens.click(activity, text)
        // The clickable nodes without text are the control bound to Save card and the icon button.
        // They are clicked in tree order, giving true and then icon.
        Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("Visa 4242", "cancel", "pm_2", "remove", true, "icon"), runs)
    }

    @Test
    fun itemsScreenRestartsWithItsEntriesAndMarksTheSelectedOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val runs = mutableListOf<Any?>()
        val visa = PaymentEntry("pm_1", "Visa 4242")
        val bank = PaymentEntry("pm_2", "Bank 6789")
        val extra = { _: Composer, _: Int -> }
        activity.setContent {
            // bank is passed as the selected entry, which is why its row reads ✓ Bank 6789.
            ScreenInvoker(listOf(visa, bank), bank, null, null, true, { runs += "back" }, { v: Any? -> runs += v }, { v: Any? -> runs += "edit " + v },
                null, Modifier, ControlState("Save card", true), { v: Boolean -> runs += v }, extra, { runs += "done" }, 0)(currentComposer, 0)
        }
        Screens.settle()
        assertEquals(listOf("Back", "Visa 4242", "Edit", "✓ Bank 6789", "Edit", "Save card", "Done"), Screens.texts(activity).filter { it != "App" })
        // The select callback receives the entry object itself, so runs holds visa, not its id.
        Screens.click(activity, "Visa 4242")
        Screens.click(activity, "Done")
        assertEquals(listOf(visa, "done"), runs)
        // Clearing the content disposes the composition before the activity is dropped.
        activity.setContent {}
        Screens.settle()
    }
}
