/*
 * Exercises TapToAddController from its saved state through to the events it emits. The dispatcher
 * queues coroutines until drain() runs them, so each step controls when asynchronous work happens.
 * controller() builds a fresh controller per case from a SavedStateHandle, optionally preloaded
 * under "TAP_TO_ADD_STATE", and an InlineContentLambda whose fetch returns the given value, plus
 * the shared host and pool. It also stores the new controller in current, which the pool's
 * Provider reads. Each replayCache assertion sees exactly one item, the latest event.
 */
package app.checkout

import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import app.compose.ComposeHost
import app.core.PoolFactory
import app.payments.Canceled
import app.payments.Complete
import app.payments.Continue
import app.payments.PaymentSource
import app.payments.SessionHost
import app.payments.UnsupportedDevice
import app.signup.LinkInlineSignupAvailability
import com.google.firebase.messaging.t
import elements.MetadataTag
import events.PaymentEvent
import java.util.Date
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import flow.FlowHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import models.CardDetails
import models.PaymentMethod
import models.PaymentMethodType
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.analytics.AnalyticsTracker
import session.EventHandler
import state.PaymentSheetState

class TapToAddControllerTest {
    private class Card(val last4: String) : MetadataTag, PaymentEvent {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    // Coroutines run when the test drains the queue, as a UI looper would run them.
    private val queue = ArrayDeque<Runnable>()
    /**
     * The executor only enqueues, so launched coroutines wait for drain(). drain runs tasks
     * first-in first-out, including tasks enqueued while it is draining.
     */
    private val dispatcher = Executor { queue.addLast(it) }.asCoroutineDispatcher()
    private fun drain() { while (queue.isNotEmpty()) queue.removeFirst().run() }

    private val tracker = object : AnalyticsTracker {
        override fun onAutofill(type: String) {}
        override fun onCardNumberCompleted() {}
        override fun onDisallowedCardBrandEntered(brand: String) {}
        override fun onAnalyticsEvent(event: String, params: Map<String, Any?>) {}
    }
    private lateinit var current: TapToAddController
    /**
     * The interactor the host returns for every request. Its Job lets the swap step see that the
     * confirmation was cancelled.
     */
    private val confirming = CheckoutStateHolder(0).apply {
        bottomRightSmoothing = FlowHolder(MutableStateFlow<Any?>(null))
        topLeftSmoothing = Job()
    }
    private val host = ComposeHost { _, _, _ -> confirming }
    /**
     * Provider { current } reads the field on each get(), so the pool always sees the most
     * recently built controller.
     */
    private val pool = PoolFactory(object : SessionHost {}, object : EventHandler {}, tracker, object : CheckoutStore {}, host,
        Provider { current }, object : CheckoutSettings {}, dispatcher)

    private lateinit var factory: InlineContentLambda

    private fun controller(saved: PaymentState?, fetched: Any?): TapToAddController {
        // The factory's Provider captures this variable before it is assigned two lines below.
        lateinit var controller: TapToAddController
        val handler = object : PaymentSource {
            override suspend fun fetch(p0: PaymentSheetState): Any? = fetched
        }
        factory = InlineContentLambda(dispatcher, dispatcher, object : PaymentSheetState {}, handler, tracker,
            object : LinkInlineSignupAvailability {}, true, Provider { controller })
        val handle = SavedStateHandle()
        // With nothing saved the handle stays empty, which is the case that starts collecting.
        if (saved != null) handle["TAP_TO_ADD_STATE"] = saved
        // Two SavedStateHolder wrappers over one handle, so both see the same saved state.
        controller = TapToAddController(CoroutineScope(dispatcher), t(SavedStateHolder(handle), factory, host, pool), SavedStateHolder(handle))
        current = controller
        return controller
    }

    @Test
    fun restoresItsScreenCollectsAndSendsEachActionsEvent() {
        // Restored screens: a saved card-added or confirmation state rebuilds its view; Finish completes the flow.
        val saved = PaymentMethod("pm_1", PaymentMethodType.Card, Date(0), false, false, null, CardDetails(null, "4242", null, null))
        val added = controller(CardAdded(saved), null)
        val card = (added.uiStateFlow.value as CardAddedView).interactor
        assertEquals("Finish", card.flowHolder.value.buttonLabel)
        card.handle(ConfigureParams)
        // Completion is sent on the queued dispatcher, so Complete appears only after drain.
        drain()
        assertEquals(listOf(Complete), added.events.replayCache)
        assertSame(confirming, (controller(Confirmation(Card("4242"), null), null).uiStateFlow.value as ConfirmationView).interactor)

        // Nothing saved: collecting starts; the fetched card continues the flow and closes the collecting view.
        val fetched = Card("4242")
        val collecting = controller(null, fetched)
        val view = collecting.uiStateFlow.value as CollectingView
        drain()
        // Draining delivers the fetched card, after which the collecting view's job has been
        // cancelled.
        assertTrue(view.interactor.job!!.isCancelled)
        assertEquals(listOf(Continue(fetched)), collecting.events.replayCache)

        // Nothing collected (not supported): the not-supported view, whose action ends the flow.
        val unsupported = controller(null, null)
        // Here fetch returns null, which leads to the not-supported view.
        drain()
        assertSame(NotSupportedErrorView.INSTANCE, unsupported.uiStateFlow.value)
        unsupported.onAction(NotSupportedMessage)
        drain()
        assertEquals(listOf(UnsupportedDevice), unsupported.events.replayCache)

        // A closing action runs its callback first, then cancels; a finished confirmation completes.
        val ran = ArrayList<String>()
        // The callback runs synchronously inside onAction, before any drain, while the Canceled
        // event waits in the queue.
        unsupported.onAction(DefaultCheckoutAction { ran += "callback"; Unit })
        assertEquals(listOf("callback"), ran)
        drain()
        assertEquals(listOf(Canceled(null)), unsupported.events.replayCache)
        unsupported.onAction(ReadyEvent)
        drain()
        assertEquals(listOf(Complete), unsupported.events.replayCache)
        // The collecting step's close callback (DispatchAction 1) cancels through the controller.
        DispatchAction(factory, 1).invoke()
        drain()
        assertEquals(listOf(Canceled(null)), unsupported.events.replayCache)

        // A swap closes the current view first.
        val confirmation = ConfirmationView(confirming)
        // Moving to the confirmation view and then away from it cancels the confirming holder's
        // Job.
        unsupported.onAction(StateCheckoutAction(confirmation))
        unsupported.onAction(StateCheckoutAction(NotSupportedErrorView.INSTANCE))
        assertTrue((confirming.topLeftSmoothing as Job).isCancelled)
        assertSame(NotSupportedErrorView.INSTANCE, unsupported.uiStateFlow.value)
    }
}
