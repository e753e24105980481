/*
 * Composes the remove button lambda in a fresh activity for each case and reads back every
 * test-tagged node, paired with whether it is disabled. With the first flag false, the button is
 * enabled and a click runs the callback once. With it true, the button is disabled and a separate
 * loading node appears.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentmethod.ButtonLabel
import start.Screens

@RunWith(RobolectricTestRunner::class)
class RemoveButtonLambdaTest {
    /**
     * Each call builds its own activity, so the two cases never share a composition. The style and
     * color stay fixed, and only the two flags and the callback vary.
     */
    private fun show(first: Boolean, fourth: Boolean, onClick: () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RemoveButtonLambda(first, RemoveButtonStyle(48f, 1f, 6f), Color.Red.value.toLong(), fourth, onClick, ButtonLabel("Remove")).invoke(currentComposer, 0)
        }
        Screens.settle()
        return activity
    }

    /**
     * Pairs each tagged node's tag with whether Disabled is present in its config; nodes without a
     * tag are dropped.
     */
    private fun tagged(activity: ComponentActivity) = Screens.nodes(activity, true).mapNotNull { node ->
        node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node.config.contains(SemanticsProperties.Disabled) }
    }

    @Test
    fun theBoxHandsItsFlagsOnSwappedAndItsFirstShowsTheSpinner() {
        var clicks = 0
        val idle = show(false, true) { clicks++ }
        assertEquals(listOf("update_payment_method_remove_button" to false), tagged(idle))
        Screens.click(idle, "Remove")
        assertEquals(1, clicks)
        // A new window, composed with Screens in use: its spinner is paused, so settle returns.
        val busy = show(true, true) { clicks++ }
        // The loading node is itself not marked disabled; only the button is.
        assertEquals(listOf("update_payment_method_remove_button" to true, "REMOVE_BUTTON_LOADING" to false), tagged(busy))
    }
}
