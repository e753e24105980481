/*
 * Composes two ComposableInvoker lambdas in an activity and checks their effects. The first, given
 * a list item, an event and a callback, delivers the event to the callback exactly once, even
 * after later clicks. The second renders a layout labelled "Continue" whose every click reaches
 * the given action.
 */
package app.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.dispatch8.ListItemWrapper
import app.ui.components.PrimaryStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import unnamed.LayoutState

@RunWith(RobolectricTestRunner::class)
class ComposableInvokerTest {
    @Test
    fun restartsTheNavigationEffectAndTheLayoutPart() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = ArrayList<Any?>()
        var clicks = 0
        val event = ScreenEvent("a@b.c")
        activity.setContent {
            ComposableInvoker(0, 0, ListItemWrapper("x"), event, { e: Any? -> events.add(e) }).invoke(currentComposer, 0)
            ComposableInvoker(0, 1, { clicks++; Unit }, PrimaryStyle.Instance, LayoutState("Continue")).invoke(currentComposer, 0)
        }
        // Settling lets composition and launched effects run before any click is sent.
        Screens.settle()
        Screens.click(activity, "Continue")
        Screens.click(activity, "Continue")
        assertEquals(listOf(event), events)
        assertEquals(2, clicks)
        // Replacing the content with an empty one disposes both compositions before the test ends.
        activity.setContent {}
        Screens.settle()
    }
}
