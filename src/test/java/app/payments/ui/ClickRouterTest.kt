/*
 * Checks how ClickRouter handles a click according to the integer kind it is built with: kind 0 on
 * a CardBrandView, 9 and 7 on closing a sheet, 10 on a GooglePayButtonView, 11 on a
 * ReactButtonView, 99 on a PinInputView and 4 on a Pc.a_2 item. Each test builds the target, wraps
 * it in a ClickRouter and asserts on the side effect that onClick leaves on the target, its parent
 * or a recorded event. Robolectric supplies the application context and, for the card brand test,
 * a set-up Activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.ui

import android.app.Activity
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import app.delegates.GooglePayButtonView
import app.delegates.ReactButtonView
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.uimanager.events.EventDispatcherProvider
import com.stripe.android.view.CardBrandView
import com.swmansion.rnscreens.ScreenStackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pin.PinInputView
import ui.view.common.CardSubmitUseCase

@RunWith(RobolectricTestRunner::class)
class ClickRouterTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Records each dispatched event in order and ignores listener and lifecycle calls, so the
     * React button test can read back exactly what one click sent.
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
    fun cardBrandClickOpensThenClosesThePopup() {
        // The CardBrandView becomes a set-up Activity's content before any click, and one router
        // is clicked twice so the second click acts on the state the first left behind.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val brand = CardBrandView(activity)
        activity.setContentView(brand)
        // Two entries give brand.e's adapter something to show; the assertions expect isShowing to
        // turn on with the first click and off with the second.
        brand.e.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Visa", "Cartes Bancaires")))
        val router = ClickRouter(brand, 0)
        router.onClick(brand)
        assertTrue(brand.e.isShowing)
        router.onClick(brand)
        assertFalse(brand.e.isShowing)
    }

    @Test
    fun sheetClicksDismissThroughTheirHandlers() {
        // Kind 9 (the sheet overlay's router) runs the dismiss handler's action on each tap.
        var dismissed = 0
        val overlay = ClickRouter(CardSubmitUseCase({ dismissed++ }), 9)
        // The clicked view is null, so kind 9 has to take its action from the CardSubmitUseCase it
        // was built with; two taps must count two dismissals.
        overlay.onClick(null)
        overlay.onClick(null)
        assertEquals(2, dismissed)
        // Kind 7 closes a screen's sheet only when it is set to close on an outside touch.
        val fragment = ScreenStackFragment()
        // Pc.s() is handed the fragment whose dismissals counter the assertions read;
        // sheetClosesOnTouchOutside is not yet set to true, so the first click must leave the
        // count at 0.
        val screen = Pc.s().apply { this.fragment = fragment }
        ClickRouter(screen, 7).onClick(null)
        assertEquals(0, fragment.dismissals)
        screen.sheetClosesOnTouchOutside = true
        ClickRouter(screen, 7).onClick(null)
        assertEquals(1, fragment.dismissals)
    }

    @Test
    fun googlePayButtonClicksItsParentAndDropsTheClickWithoutOne() {
        var parentClicks = 0
        // The parent counts its own clicks, which is how the test sees the button passing a click
        // upward.
        val parent = FrameLayout(context).apply { setOnClickListener { parentClicks++ } }
        val button = GooglePayButtonView(context)
        parent.addView(button)
        ClickRouter(button, 10).onClick(button)
        assertEquals(1, parentClicks)
        // A button with no parent only logs.
        parent.removeView(button)
        ClickRouter(button, 10).onClick(button)
        // The count is still 1 from the first call.
        assertEquals(1, parentClicks)
    }

    @Test
    fun reactButtonSendsAPressEventForItsView() {
        val events = KeptEvents()
        // isBridgeless returns true and getEventDispatcher returns the recorder, so the button's
        // press event ends up in events.
        val app = object : BridgeReactContext(context), EventDispatcherProvider {
            override fun isBridgeless() = true
            override fun getEventDispatcher(): EventDispatcher = events
        }
        // The ThemedReactContext gets surface id 3 and the view gets id 42; the assertions expect
        // them back as surfaceId and viewTag.
        val button = ReactButtonView(ThemedReactContext(app, context, null, 3)).apply { id = 42 }
        ClickRouter(button, 11).onClick(button)
        val event = events.events.single() as L2.ViewEvent
        assertEquals("topPress", event.eventName)
        assertEquals(42, event.viewTag)
        assertEquals(3, event.surfaceId)
    }

    @Test
    fun pinClearEmptiesTheFirstFieldAndReportsOnlyWhenItExists() {
        var cleared = 0
        val view = PinInputView(context).apply { clearedListener = { cleared++ } }
        // pin1EditText is not set yet, so this click changes nothing and clearedListener is not
        // called.
        ClickRouter(view, 99).onClick(view)
        assertEquals(0, cleared)
        val field = EditText(context).apply { setText("4821") }
        // Once a field is attached, the same kind of click empties its text "4821" and calls
        // clearedListener exactly once.
        view.pin1EditText = field
        ClickRouter(view, 99).onClick(view)
        assertEquals("", field.text.toString())
        assertEquals(1, cleared)
    }

    @Test
    fun headerItemRunsItsActionEvenWithoutAListener() {
        var actions = 0
        var clicks = 0
        // The item is built with a null listener and an action counter; the first click runs
        // before o0 is set, the second after.
        val item = Pc.a_2(null) { actions++ }
        ClickRouter(item, 4).onClick(null)
        item.o0 = android.view.View.OnClickListener { clicks++ }
        ClickRouter(item, 4).onClick(null)
        // Both clicks ran the action, but only the click after o0 was assigned reached that
        // listener.
        assertEquals(2, actions)
        assertEquals(1, clicks)
    }
}
