/*
 * Tests StripeFlowCollector, a FlowCollector whose emit acts by an integer kind on the target and
 * owner it is built with. Kind 11 handles embedded element events on a view, 12 finishes a link
 * activity, 9 launches a pending task, 99 turns input validity into form validity and 0 applies an
 * action and emits to a target. The Config block instruments the bridge packages and adds native
 * map shadows so a WritableMap can be built and read in a JVM test.
 */
package app.dispatch4

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import app.delegates.ConfigureEvent
import app.delegates.ConfirmEvent
import app.delegates.EmbeddedElementView
import app.delegates.UpdateEvent
import app.embedded.ConfirmationFailed
import app.embedded.EmbeddedConfigFailed
import app.embedded.EmbeddedConfigLoaded
import app.embedded.EmbeddedUpdateHandler
import app.link.LinkResult
import app.pincode.ValidatedInput
import app.sheet.Dismisser
import app.validation.FormModel
import app.validation.FormState
import com.facebook.react.bridge.WritableMap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.LinkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import media.bridge.NativeMapShadows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [NativeMapShadows.ShadowHybridData::class, NativeMapShadows.ShadowJniLoader::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class],
)
class StripeFlowCollectorTest {
    /**
     * Records every event the view emits, in order, as its name and the map turned into a plain
     * HashMap; a null map stays null.
     */
    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()

    private fun view(elementConfig: Any?) = EmbeddedElementView(
        { EmbeddedElementView.EventEmitter { map: WritableMap?, name -> sent += name to map?.toHashMap() } },
        elementConfig,
    )

    /**
     * The loader fails with a message naming the intent when failing is true. The state holder has
     * no current state, and the unconfined scope runs started work in the caller until it
     * suspends.
     */
    private fun handler(failing: Boolean, callback: EmbeddedUpdateHandler.ResultCallback = EmbeddedUpdateHandler.ResultCallback {}) =
        EmbeddedUpdateHandler(
            { intent, _ -> if (failing) EmbeddedConfigFailed(IllegalArgumentException("bad intent $intent")) else EmbeddedConfigLoaded(intent) },
            EmbeddedUpdateHandler.ConfirmationHelper(
                EmbeddedUpdateHandler.StateHolder(null),
                EmbeddedUpdateHandler.Starter(CoroutineScope(Dispatchers.Unconfined)) {},
                callback,
            ),
            EmbeddedUpdateHandler.SelectionHolder("card"),
        )

    @Test
    fun embeddedEventsReportHeightFailureAndUpdates() = runBlocking {
        // Four emits give five sends. pi_1 reports height 1.0 and pi_2 reports the loader's
        // failure. pi_3, with an element configuration, completes with succeeded; pi_4, without
        // one, fails and still sends UpdateComplete with a null map.
        StripeFlowCollector(handler(false), view(null), 11).emit(ConfigureEvent("pi_1", "element"))
        StripeFlowCollector(handler(true), view(null), 11).emit(ConfigureEvent("pi_2", "element"))
        StripeFlowCollector(handler(false), view("element"), 11).emit(UpdateEvent("pi_3"))
        StripeFlowCollector(handler(false), view(null), 11).emit(UpdateEvent("pi_4"))
        assertEquals(
            listOf(
                "embeddedPaymentElementDidUpdateHeight" to mapOf("height" to 1.0),
                "embeddedPaymentElementLoadingFailed" to mapOf("message" to "bad intent pi_2"),
                "embeddedPaymentElementUpdateComplete" to mapOf("status" to "succeeded"),
                "embeddedPaymentElementLoadingFailed" to mapOf("message" to "Cannot update: no element configuration exists"),
                "embeddedPaymentElementUpdateComplete" to null,
            ),
            sent,
        )
        // Without a current state, confirming reports a failure instead of starting.
        var result: Any? = null
        // The result reaches the callback handed to the handler; emit itself does not throw.
        StripeFlowCollector(handler(false) { result = it }, view(null), 11).emit(ConfirmEvent)
        assertEquals("Not in a state that's confirmable.", (result as ConfirmationFailed).error.message)
    }

    @Test
    fun linkResultDismissesThenFinishesWithItsCode() = runBlocking {
        // The activity is only built, not created, and the shadow still records setResult and
        // finish.
        val activity = Robolectric.buildActivity(LinkActivity::class.java).get()
        var dismissed = false
        // Kind 12 dismisses first, then sets the result with the link result under the contract's
        // extra key, and finishes.
        StripeFlowCollector(Dismisser { dismissed = true }, activity, 12).emit(LinkResult())
        val shadow = shadowOf(activity)
        assertTrue(dismissed)
        assertEquals(73563, shadow.resultCode)
        assertTrue(shadow.resultIntent.extras!!.containsKey("com.stripe.android.link.LinkActivityContract.extra_result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun googlePayTaskLaunchesOnceAndIsRecorded() = runBlocking {
        val launched = mutableListOf<Task<*>>()
        val launcher = object : ActivityResultLauncher<Task<*>>() {
            override fun launch(input: Task<*>, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() {}
            override val contract: ActivityResultContract<Task<*>, *> get() = throw UnsupportedOperationException()
        }
        val activity = Robolectric.buildActivity(GooglePayLauncherActivity::class.java).get()
        val task = Tasks.forResult("paid")
        // The task is made pending through activity.l() before any emit.
        activity.l().pendingLaunch.update(task)
        // A null emit launches nothing and leaves has_launched unset. The task emit launches the
        // task once, sets has_launched to true and clears the pending task.
        StripeFlowCollector(launcher, activity, 9).emit(null)
        assertNull(activity.l().savedState.get<Boolean>("has_launched"))
        StripeFlowCollector(launcher, activity, 9).emit(task)
        assertEquals(listOf(task), launched)
        assertEquals(true, activity.l().savedState.get<Boolean>("has_launched"))
        assertNull(activity.l().pendingLaunch.task.value)
    }

    @Test
    fun formValidityFollowsInputOnlyWhenValidating() = runBlocking {
        val out = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { out += it }
        val invalid = ValidatedInput { false }
        // The same invalid input gives false with FormState(true) and true with FormState(false).
        StripeFlowCollector(collector, FormModel(FormModel.State(MutableStateFlow(FormState(true)))), 99).emit(invalid)
        StripeFlowCollector(collector, FormModel(FormModel.State(MutableStateFlow(FormState(false)))), 99).emit(invalid)
        assertEquals(listOf(false, true), out)
    }

    @Test
    fun emitFramesReenterTheCollectorsEmit() {
        val out = ArrayList<Any?>()
        // Kind 0 emits the action's result for each value to target.
        val collector = StripeFlowCollector(target = FlowCollector<Any?> { out.add(it) }, action = { v: Any? -> "got $v" }, kind = 0)
        // outer ignores its resumption, so out alone shows what the frames did.
        val outer = object : kotlin.coroutines.Continuation<Any?> {
            override val context = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        val frame = EmitContinuation(collector, outer)
        // Each frame calls back into the collector's emit with null rather than its resumed value,
        // which is why both entries read got null.
        frame.invokeSuspend("resumed")
        app.shoppay.messaging.EmitContinuation(collector, outer).invokeSuspend(null)
        assertEquals(listOf("got null", "got null"), out)
        assertEquals(Int.MIN_VALUE, frame.label)
    }
}
