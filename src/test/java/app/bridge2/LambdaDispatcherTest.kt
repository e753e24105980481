/*
 * Runs LambdaDispatcher, built from a target and an integer, as a two-argument function. Its
 * targets are a React Native address sheet, a screen wrapper, a field mapper and an async request,
 * and the tests check the event, state or value each call yields. The shadows listed in @Config
 * replace the native React maps, so Arguments maps can be built and read on the JVM. Visibility
 * errors are suppressed so the test can reach members it could not otherwise see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import android.view.View
import app.address.AddressDetails
import app.addresssheet.AddressSheetEvent
import app.addresssheet.AddressSheetEventType
import app.addresssheet.AddressSheetView
import app.linkmodel.AsyncRequest
import app.linkmodel.ScreenState
import app.payments.ui.FieldMapper
import app.screens.ScreenWrapper
import app.screens.StatefulScreenView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.BatchEventDispatchedListener
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.uimanager.events.EventDispatcherProvider
import media.bridge.NativeMapShadows
import model.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodel.Async

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [NativeMapShadows.ShadowHybridData::class, NativeMapShadows.ShadowJniLoader::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class],
)
class LambdaDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * KeptEvents keeps dispatched events in arrival order and ignores everything else, so the test
     * can read them back by index.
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
    fun addressSheetSendsItsResultOrItsErrorAndIsNoLongerPresented() {
        val events = KeptEvents()
        // The context reports itself bridgeless and hands out KeptEvents as its dispatcher, which
        // is where the sheet's events are expected to arrive.
        val react = object : BridgeReactContext(app), EventDispatcherProvider {
            override fun isBridgeless() = true
            override fun getEventDispatcher(): EventDispatcher = events
        }
        // Surface id 5 comes from the themed context and view tag 9 from the id. presented starts
        // true so its clearing can be observed.
        val sheet = AddressSheetView(ThemedReactContext(react, app, null, 5)).apply { id = 9; presented = true }
        val details = AddressDetails("Ada", Address("London", "GB", "1 Main St", null, "N1 9GU", null), "+44 20 0000 0000", null)
        // Role 13 with a null error and present details yields an OnSubmit event whose result map
        // mirrors the details.
        LambdaDispatcher(sheet, 13).invoke(null, details)
        val submit = events.events.single() as AddressSheetEvent
        assertEquals(AddressSheetEventType.OnSubmit, submit.type)
        assertEquals(5, submit.surfaceId)
        assertEquals(9, submit.viewTag)
        val result = submit.data!!.getMap("result")!!
        assertEquals("Ada", result.getString("name"))
        assertEquals("+44 20 0000 0000", result.getString("phone"))
        assertFalse(result.getBoolean("isCheckboxSelected"))
        val address = result.getMap("address")!!
        assertEquals("London", address.getString("city"))
        assertEquals("N1 9GU", address.getString("postalCode"))
        // A null line2 is written as a present key holding null, not left out.
        assertTrue(address.hasKey("line2") && address.isNull("line2"))
        assertFalse(sheet.presented)

        // No details: the error map goes out instead, and presented is cleared again.
        sheet.presented = true
        val error = Arguments.createMap().apply { putString("code", "Canceled") }
        LambdaDispatcher(sheet, 13).invoke(error, null)
        val failed = events.events[1] as AddressSheetEvent
        assertEquals(AddressSheetEventType.OnError, failed.type)
        // The error event is named "topOnError" and carries the error map itself as its data.
        assertEquals("topOnError", failed.eventName)
        assertEquals("Canceled", failed.data!!.getString("code"))
        assertFalse(sheet.presented)
    }

    @Test
    fun screenHeaderHeightGoesToItsStateInDp() {
        val screen = StatefulScreenView(app)
        // Role 14 receives a height in pixels and a view. The state stores the height divided by
        // display density, and width stays null.
        LambdaDispatcher(ScreenWrapper(screen), 14).invoke(120, View(app))
        assertEquals(120 / app.resources.displayMetrics.density, screen.stateHelper.headerHeight!!, 0.01f)
        assertNull(screen.stateHelper.width)
    }

    @Test
    fun fieldMapperPairsItsIdentifierWithTheEntry() {
        @Suppress("UNCHECKED_CAST")
        val entries = LambdaDispatcher(FieldMapper("email"), 16).invoke(true, "ada@example.com") as List<Pair<Any, vc.OptionalResult>>
        assertEquals(listOf("email" to vc.OptionalResult("ada@example.com", true)), entries)
    }

    @Test
    fun requestResultKeepsTheIdentifierOnlyOnceLoaded() {
        val request = AsyncRequest("acct_1")
        val start = ScreenState(null, Async.Uninitialized)
        // Role 29 with a Success value copies the request's id into selectedId alongside the new
        // async value.
        val loaded = LambdaDispatcher(request, 29).invoke(start, Async.Success("ok")) as ScreenState
        assertEquals("acct_1", loaded.selectedId)
        assertEquals(Async.Success("ok"), loaded.async)
        // This call uses -1 as its integer with a Fail value. selectedId comes back null while
        // async keeps the failure.
        val failed = LambdaDispatcher(request, -1).invoke(loaded, Async.Fail(IllegalStateException("offline"))) as ScreenState
        assertNull(failed.selectedId)
        assertTrue(failed.async is Async.Fail)
    }
}
