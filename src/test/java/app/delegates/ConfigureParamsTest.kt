/*
 * Checks that ConfigureParams.run handles configure events sent through the view's source and
 * makes the view emit one height update for each. The view's emitter records every event name with
 * its map, so the test can compare plain values. The element is an EmbeddedUpdateHandler whose
 * loader wraps each intent in EmbeddedConfigLoaded, with an unconfined starter scope and selection
 * "card". The run coroutine shares the runBlocking thread with the test, so the test must yield
 * before it checks what was sent.
 */
package app.delegates

import app.embedded.EmbeddedConfigLoaded
import app.embedded.EmbeddedUpdateHandler
import com.facebook.react.bridge.WritableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import media.bridge.NativeMapShadows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [NativeMapShadows.ShadowHybridData::class, NativeMapShadows.ShadowJniLoader::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class],
)
class ConfigureParamsTest {
    @Test
    fun runCollectsViewEventsThroughStripeFlowCollector() = runBlocking {
        val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
        // The emitter turns each WritableMap into a HashMap. This conversion relies on the native
        // map shadows set up in @Config.
        val view = EmbeddedElementView({ EmbeddedElementView.EventEmitter { map: WritableMap?, name -> sent += name to map?.toHashMap() } }, null)
        val element = EmbeddedUpdateHandler(
            { intent, _ -> EmbeddedConfigLoaded(intent) },
            EmbeddedUpdateHandler.ConfirmationHelper(
                EmbeddedUpdateHandler.StateHolder(null),
                EmbeddedUpdateHandler.Starter(CoroutineScope(Dispatchers.Unconfined)) {},
                {},
            ),
            EmbeddedUpdateHandler.SelectionHolder("card"),
        )
        // This is launched as a child of runBlocking, so it only runs when the test thread
        // suspends or yields.
        val job = launch { ConfigureParams(view, element).run() }
        view.source.send(ConfigureEvent("pi_1", "element"))
        view.source.send(ConfigureEvent("pi_2", "element"))
        // The yields hand the single runBlocking thread to the launched job so that both sent
        // events are processed before it is cancelled.
        repeat(5) { yield() }
        // The job is cancelled explicitly because the test does not wait for run to finish.
        job.cancel()
        // Each of the two events adds one height update of 1.0, so the list holds two equal
        // entries in send order.
        assertEquals(
            listOf("embeddedPaymentElementDidUpdateHeight" to mapOf("height" to 1.0),
                "embeddedPaymentElementDidUpdateHeight" to mapOf("height" to 1.0)),
            sent,
        )
    }
}
