/*
 * Renders the two controls DualInvoker builds and fires every click action on screen, then calls
 * InvokeAction directly. All four callbacks append to one list, so the final assertion checks that
 * each action ran and in what order: the item, then the button, then each entry handed to its
 * callback.
 */
package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.repository2.PaymentEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ControlsTest {
    @Test
    fun actionItemAndButtonRunTheirActionsAndInvokeActionHandsOnItsEntry() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val runs = mutableListOf<Any?>()
        activity.setContent {
            DualInvoker(0, 0, { runs += "item" })(currentComposer, 0)
            DualInvoker(0, 1, { runs += "button" })(currentComposer, 0)
        }
        Screens.settle()
        // Fires each node's click action. The expected order, item before button, matches the
        // order in which the two were composed.
        Screens.nodes(activity, true).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        val card = PaymentEntry("pm_1", "Visa 4242")
        // Kinds 0 and 7 both pass their entry to the callback. The second call builds a new entry
        // that is equal by value, so the list comparison matches it.
        InvokeAction({ runs += it }, card, 0).invoke()
        InvokeAction({ runs += it }, PaymentEntry("pm_2", "Bank"), 7).invoke()
        assertEquals(listOf("item", "button", card, PaymentEntry("pm_2", "Bank")), runs)
    }
}
