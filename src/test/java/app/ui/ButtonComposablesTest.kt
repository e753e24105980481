/*
 * Composes the action button and the toggle lambda, passing the composer and trailing int
 * arguments by hand, and drives them through semantics actions. node() finds a node by test tag
 * and described() by content description. The first test checks that a click and the accessory
 * each run their own callback, and that the disabled button is marked Disabled and shows a lock.
 * The second checks which callbacks run, and in what order, for the code checkbox and the
 * switches.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import toggles.ToggleComposables

@RunWith(RobolectricTestRunner::class)
class ButtonComposablesTest {
    private fun node(activity: ComponentActivity, tag: String): SemanticsNode =
        Screens.nodes(activity, false).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun described(activity: ComponentActivity, text: String) =
        Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }

    @Test
    fun actionButtonRunsItsActionsAndLocksWhenDisabled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var pays = 0
        var more = 0
        var locked = 0
        activity.setContent {
            Column {
                ButtonComposables.actionButton("Pay", true, { pays++ }, Modifier, true, false, false, { more++ }, currentComposer, 0, 0)
                ButtonComposables.actionButton("Later", false, { locked++ }, Modifier, false, true, false, null, currentComposer, 0, 8)
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("Pay", "Later")))
        Screens.click(activity, "Pay")
        assertEquals(1, pays)
        // The accessory is found by its tag and clicked through its semantics action; it counts in
        // more, not pays.
        node(activity, "button_accessory").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, more)
        // Only the disabled button shows the lock, and it has no click action.
        assertEquals(1, described(activity, "lock").size)
        val later = Screens.nodes(activity, true).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Later" } == true }
        assertNotNull(later.config.getOrNull(SemanticsProperties.Disabled))
        // locked staying 0 shows that composing and settling the disabled button never runs its
        // callback.
        assertEquals(0, locked)
    }

    @Test
    fun toggleLambdaModesDrawTheSwitchAndTheCodeCheckbox() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val toggled = mutableListOf<String>()
        activity.setContent {
            Column {
                ToggleComposables.toggleRow(false, true, { toggled += "switch" }, currentComposer, 0)
                ToggleLambda(true, true, { toggled += "code" }, 0, 3).invoke(currentComposer, 0)
                ToggleLambda(true, false, { toggled += "off" }, 0, 1).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        node(activity, "verify_code_toggle").config[SemanticsActions.OnClick].action!!.invoke()
        // switches[0] is the toggleRow and switches[1] the mode 1 lambda, following composition
        // order in the Column.
        val switches = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "toggle_row" }
        switches[0].config[SemanticsActions.OnClick].action!!.invoke()
        // The order shows the code checkbox ran first; the "off" callback never appears.
        assertEquals(listOf("code", "switch"), toggled)
        // Mode 1 drew the disabled switch.
        assertNotNull(switches[1].config.getOrNull(SemanticsProperties.Disabled))
        // Unlike the disabled action button, the disabled switch draws no lock.
        assertNull(described(activity, "lock").firstOrNull())
    }
}
