/*
 * Composes three ToolbarContent slots, kinds 2, 5 and 7, in one Column. It then checks that the
 * app bar's back button, the More row and the Cancel button each run their own action once, in the
 * order they are clicked. Slot wraps each ToolbarContent in a restartable composable lambda keyed
 * by its kind and invokes it with the current composer, so it composes in place inside the
 * caller's Column. Screens.settle runs inside the test and again after it.
 */
package app.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ToolbarContentTest {
    @Composable
    private fun Slot(kind: Int, action: () -> Unit) {
        // The kind doubles as the lambda's group key. The changed flags passed are 0, so nothing
        // is marked as already known to the body.
        composableLambdaInstance(kind, true, ToolbarContent(kind, action)).invoke(currentComposer, 0)
    }

    @After
    fun settle() = Screens.settle()

    @Test
    fun appBarDropdownRowAndLoadingButtonRunTheirActions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val runs = mutableListOf<String>()
        activity.setContent {
            Column {
                // Kind 2 re-runs the app bar through ContentScreen.render, as a restart would.
                Slot(2) { runs += "back" }
                Slot(5) { runs += "more" }
                Slot(7) { runs += "cancel" }
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("More", "Cancel")))
        // The app bar's icon button carries the back icon's description; its click runs the action.
        val back = Screens.nodes(activity, false).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        var at = back
        // The description sits on the icon's node, but OnClick may be on an ancestor, so the loop
        // climbs parents until one has a click action. If the root is passed without finding one,
        // parent!! fails the test.
        while (at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent!!
        at.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.click(activity, "More")
        Screens.click(activity, "Cancel")
        assertEquals(listOf("back", "more", "cancel"), runs)
        // Replacing the content with an empty block removes the three slots from composition, so
        // nothing from this test stays composed.
        activity.setContent {}
        Screens.settle()
    }
}
