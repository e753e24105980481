/*
 * Builds two top bars with ComposeLambdaBridge and two item rows with ScaffoldContent, renders all
 * four in one column, then clicks through them while every callback appends to the shared events
 * list. The text order shows what each variant draws, and the final events list shows which
 * callbacks fire.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repository2.BaseItem
import elements.TopBarState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class TopBarAndScaffoldRestartTest {
    /**
     * run accepts Any so the bridge results can be called as no-argument composables inside
     * setContent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

    @Test
    fun topBarsAndItemScaffoldRerunAsTheirRestartScopes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<Any?>()
        val item = object : BaseItem { override fun key() = "plan-2" }
        val state = TopBarState("Payment methods", "Edit", { events += "edit" })
        // kind 0 (full bar, at root: no back) and kind 1 (compact bar that can go back)
        val full = run(ComposeLambdaBridge(state, false, true, { events += "back-full" }, 0f, 0))
        val compact = run(ComposeLambdaBridge(TopBarState("Card"), true, true, 0f, { events += "back"; Unit }, 0))
        val row = run(ScaffoldContent(item, 48f, true, true, true, { events += "row"; Unit }, { it: Any? -> events += it }, { it: Any? -> events += (it as BaseItem).key() }, Modifier, 0))
        // hidden passes false for all three flags. It draws only its key, and its "never" callback
        // is not reached.
        val hidden = run(ScaffoldContent(item, 48f, false, false, false, { events += "never"; Unit }, { it: Any? -> events += it }, { it: Any? -> events += it }, Modifier, 0))
        activity.setContent { Column { full(); compact(); row(); hidden() } }
        Screens.settle()
        assertEquals(listOf("Payment methods", "Edit", "Back", "Card", "plan-2", "Select", "plan-2", "App"), Screens.texts(activity))
        Screens.click(activity, "Edit")
        Screens.click(activity, "Back")
        Screens.click(activity, "Select")
        // "back-full" and "row" are absent for two reasons. The full bar shows no Back button, and
        // Select reaches an item callback that records the key "plan-2" rather than the
        // no-argument one.
        assertEquals(listOf("edit", "back", "plan-2"), events)
        activity.setContent {}
        Screens.settle()
    }
}
