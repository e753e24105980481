/*
 * Drives ShopPayEventCollector through three constructor shapes. One forwards messaging configure
 * and appearance events to a view and an appearance state. One passes named events to a
 * coordinator and can finish the activity. One starts search lookups from typed queries. React
 * Native's native-backed maps are replaced by Robolectric shadows, so WritableNativeMap works on
 * the JVM.
 */
package app.shoppay.messaging

import androidx.compose.runtime.mutableStateOf
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.WritableNativeMap
import com.stripe.android.shoppay.ShopPayActivity
import elementapi.ElementAppearance
import elementapi.MessagingController
import elementapi.MessagingElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lookup.LookupService
import media.bridge.NativeMapShadows
import messagingelement.AppearanceEvent
import messagingelement.ConfigureEvent
import messagingelement.ElementContext
import messagingelement.MessagingConfig
import messagingelement.MessagingElementView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.SearchState
import shoppaycoordination.ShopPayCoordinator
import shoppayevents.ShopPayEvent

/**
 * The React bridge and JNI packages are instrumented so the listed shadows can stand in for their
 * native-backed classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [NativeMapShadows.ShadowHybridData::class, NativeMapShadows.ShadowJniLoader::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class],
)
class ShopPayEventCollectorTest {
    @Test
    fun configureSendsLoadingThenOutcomeAndAppearanceApplies() = runBlocking {
        val sent = mutableListOf<String>()
        // Every event sent toward JavaScript is recorded as its name followed by the map's
        // contents.
        val view = MessagingElementView(ElementContext(BridgeReactContext(RuntimeEnvironment.getApplication())) { map, name ->
            sent += name + (map as WritableNativeMap).toHashMap()
        })
        // The height is set before any configure event; the view keeps it only while configuration
        // yields content.
        view.setHeight(120f)
        val appearance = mutableStateOf(ElementAppearance())
        val collector = ShopPayEventCollector(view, MessagingElement(MessagingController(CoroutineScope(Dispatchers.Default))), appearance)

        // With two method types the element loads and the view keeps its height of 120. With card
        // alone it reports no_content and the height collapses to 0.
        collector.emit(ConfigureEvent(MessagingConfig(4999, "usd", paymentMethodTypes = listOf("card", "klarna"))))
        assertEquals(120, view.layoutParams.height)
        collector.emit(ConfigureEvent(MessagingConfig(4999, "usd", paymentMethodTypes = listOf("card"))))
        assertEquals(0, view.layoutParams.height)
        // A zero amount fails validation; the failure message travels in the same map as the
        // status.
        collector.emit(ConfigureEvent(MessagingConfig(0, "usd", paymentMethodTypes = listOf("klarna"))))
        collector.emit(AppearanceEvent(ElementAppearance("dark", 16f)))

        val name = "paymentMethodMessagingElementConfigureResult"
        // Each configure sends loading before its outcome, giving six events for three configures.
        // The regex sorts each map's entries because toHashMap gives no stable key order.
        assertEquals(listOf(
            "$name{status=loading}", "$name{status=loaded}",
            "$name{status=loading}", "$name{status=no_content}",
            "$name{status=loading}", "$name{message=amount must be positive, status=failed}",
        ), sent.map { it.replace(Regex("\\{(.*)\\}")) { m -> "{" + m.groupValues[1].split(", ").sorted().joinToString(", ") + "}" } })
        // The appearance event only replaces the state's value; it adds nothing to the sent list.
        assertEquals(ElementAppearance("dark", 16f), appearance.value)
    }

    @Test
    fun shopPayEventsAreHandledAndQueriesLookedUpFromTwoChars() = runBlocking {
        val activity = Robolectric.buildActivity(ShopPayActivity::class.java).setup().get()
        val coordinator = ShopPayCoordinator()
        // The runBlocking scope is passed in, so any work the collector launches runs on this
        // thread and only proceeds at the yield below.
        val shopPay = ShopPayEventCollector(this, coordinator, activity, 1)
        shopPay.emit(ShopPayEvent("opened"))
        // The finishes flag marks the event after which the activity is expected to be finishing.
        shopPay.emit(ShopPayEvent("completed", finishes = true))
        kotlinx.coroutines.yield()
        assertEquals(listOf("opened", "completed"), coordinator.handled.value.map { it.name })
        assertTrue(activity.isFinishing)

        // Lookups start only from two characters, and each new query cancels the job before it.
        val service = LookupService(listOf("Alice", "Albert", "Bob"))
        val state = SearchState()
        val search = ShopPayEventCollector(state, this, service, 7)
        search.emit("a")
        // A one-character query starts no job.
        assertNull(state.searchJob)
        search.emit("al")
        val first = state.searchJob!!
        search.emit("alb")
        // The longer query cancels the running job and stores a new one in its place.
        assertTrue(first.isCancelled)
        assertNotSame(first, state.searchJob)
        // Joining waits for the lookup. "alb" matches only "Albert", so the match ignores case.
        state.searchJob!!.join()
        assertEquals(listOf("Albert"), service.results.value)
        // A null query starts nothing new and leaves the earlier results in place.
        search.emit(null)
        assertEquals(listOf("Albert"), service.results.value)
    }
}
