/*
 * Sends scroll events through a Delegate built on a ScrollHostView and collects them with
 * KeptEvents, a dispatcher that only records what it receives. The checks show progress clamped to
 * the 0 to 1 range, a state chosen from the position, the user flag passed through, and the view's
 * id used as the tag. Once the view's dispatcher is cleared, nothing more reaches the list.
 */
package app.bridge

import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scrollevents.ScrollProgressEvent
import scrollview.ScrollHostView

@RunWith(RobolectricTestRunner::class)
class ScrollProgressTest {
    /**
     * Every method except dispatchEvent does nothing, so dispatched events are the only thing the
     * test can observe.
     */
    private class KeptEvents : EventDispatcher {
        val events = ArrayList<Event<*>>()
        override fun dispatchEvent(event: Event<*>) { events.add(event) }
        override fun dispatchAllEvents() {}
        override fun addListener(listener: EventDispatcherListener) {}
        override fun removeListener(listener: EventDispatcherListener) {}
        override fun addBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
        override fun removeBatchEventDispatchedListener(listener: BatchEventDispatchedListener) {}
        override fun onCatalystInstanceDestroyed() {}
    }

    @Test
    fun progressIsClampedAndStatedByPosition() {
        val view = ScrollHostView(RuntimeEnvironment.getApplication()).apply { id = 12 }
        val dispatcher = KeptEvents()
        view.eventDispatcher = dispatcher
        val emitter = Delegate(view, 7)
        // The second argument becomes fromUser. -0.5 clamps to 0 and 3 clamps to 1, and the states
        // come out 1, 3 and 2 at the positions 0, 0.5 and 1.
        emitter.emitScrollEvent(-0.5f, true, false)
        emitter.emitScrollEvent(0.5f, false, true)
        emitter.emitScrollEvent(3f, true, true)
        val events = dispatcher.events.map { it as ScrollProgressEvent }
        assertEquals(listOf(0f, 0.5f, 1f), events.map { it.progress })
        assertEquals(listOf<Short>(1, 3, 2), events.map { it.state })
        assertEquals(listOf(true, false, true), events.map { it.fromUser })
        assertEquals(12, events[0].viewTag)
        // Without a dispatcher nothing is sent.
        view.eventDispatcher = null
        emitter.emitScrollEvent(0.2f, true, true)
        assertEquals(3, dispatcher.events.size)
    }
}
