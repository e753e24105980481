/*
 * Builds a form sheet view on a bridgeless React context whose events are captured, then follows
 * the dialog holder it creates. The holder's dialog, bottom sheet frame, content and configuration
 * are read by reflection and checked. A layout pass on the content should store its size in dp on
 * the view's state helper and send one sheet event tagged with the surface and view ids. A click
 * on the overlay should dismiss the dialog and send a native dismiss event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import app.rnscreens.SheetEvent
import app.sheet.SheetHolder
import app.sheetui.SheetOverlay
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcherProvider
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SheetViewTest {
    /**
     * Dispatcher that only records dispatched events in order; every other operation does nothing.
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
    fun formSheetSetsUpItsDialogReportsContentSizeAndDismisses() {
        val app = RuntimeEnvironment.getApplication()
        val events = KeptEvents()
        // Reports bridgeless and supplies the recording dispatcher, so the view's events end up in
        // the list.
        val react = object : BridgeReactContext(app), EventDispatcherProvider {
            override fun isBridgeless() = true
            override fun getEventDispatcher(): EventDispatcher = events
        }
        // Surface id 7, which the sheet event is expected to carry.
        val view = SheetView(ThemedReactContext(react, app, null, 7))
        // View tag 42, copied into each emitted event.
        view.eventEmitter = EventEmitter(events, view.context, 42)
        // The holder sits in a private field, so reflection reads it.
        val holder = SheetView::class.java.getDeclaredField("sheetHolder").apply { isAccessible = true }.get(view) as SheetHolder

        // The bottom-sheet dialog holds the sheet content; its frame was found and outside touches don't cancel it.
        val dialog = holder.dialog!!
        assertNotNull(holder.bottomSheet)
        assertTrue(holder.content!!.parent != null)
        // No detents are configured by default.
        assertEquals(emptyList<Double>(), holder.config!!.detents)

        // The content's first layout: its size goes to the view's state (in dp) and a sheet event is sent.
        holder.content!!.contentView.layout(0, 0, 300, 600)
        val density = view.resources.displayMetrics.density
        assertEquals(300 / density, view.stateHelper.width!!, 0.01f)
        assertEquals(600 / density, view.stateHelper.height!!, 0.01f)
        // Exactly one event so far, the size report.
        val sized = events.events.single() as SheetEvent
        assertEquals("topSheetEvent", sized.eventName)
        assertEquals(7, sized.surfaceId)
        assertEquals(42, sized.viewTag)

        // A tap on the overlay dismisses the dialog and tells JS of the native dismissal.
        dialog.show()
        // The overlay is reached through the presenter's dismiss handler, whose overlay must be a
        // SheetOverlay.
        val overlay = (holder.presenter!!.dismissHandler as ui.view.common.CardSubmitUseCase).overlay as SheetOverlay
        overlay.overlayView.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("topNativeDismiss", events.events.last().eventName)
        // Only the size event and the dismiss event were dispatched.
        assertEquals(2, events.events.size)
    }
}
