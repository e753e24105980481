/*
 * Covers two kinds of StateLifecycleObserver. Kind 0 mirrors ON_CREATE and ON_DESTROY into a
 * nullable Boolean state, and kind 1 disposes a ComposeView's composition on ON_DESTROY. Events
 * are delivered by calling onStateChanged directly, not by moving the activity through its
 * lifecycle, so each event's effect is checked on its own.
 */
package app.shoppay.messaging

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class StateLifecycleObserverTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun createdFlagFollowsCreateAndDestroyAndComposeViewIsDisposedOnDestroy() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val created = mutableStateOf<Boolean?>(null)
        // The state starts as null, so the true below can only come from ON_CREATE.
        val tracker = StateLifecycleObserver(created, 0)
        tracker.onStateChanged(activity, Lifecycle.Event.ON_CREATE)
        // ON_PAUSE is not handled; the flag stays true.
        tracker.onStateChanged(activity, Lifecycle.Event.ON_PAUSE)
        assertEquals(true, created.value)
        tracker.onStateChanged(activity, Lifecycle.Event.ON_DESTROY)
        assertEquals(false, created.value)

        val view = ComposeView(activity).apply { setContent { Text("Shop Pay") } }
        activity.setContentView(view)
        Screens.settle()
        assertTrue(view.hasComposition)
        val disposer = StateLifecycleObserver(view, 1)
        // ON_STOP leaves the composition in place; only ON_DESTROY disposes it.
        disposer.onStateChanged(activity, Lifecycle.Event.ON_STOP)
        assertTrue(view.hasComposition)
        disposer.onStateChanged(activity, Lifecycle.Event.ON_DESTROY)
        assertFalse(view.hasComposition)
    }
}
