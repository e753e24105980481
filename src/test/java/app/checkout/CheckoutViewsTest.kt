/*
 * Drives a chain of checkout views through one Compose host under Robolectric. A MutableStateFlow
 * holds the current InteractorView, and the setContent block renders whichever view it holds, so
 * assigning current.value swaps the screen. For each view the test checks three things: the text
 * it draws, the events or analytics its buttons send, and that close() cancels the Job its
 * interactor was given. The collecting view is built and closed but never composed. Screens.settle
 * runs after every change so each assertion sees the redrawn tree.
 */
package app.checkout

import Ba.CardBrand
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.lightColors
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.text.PaymentMethodItem
import com.google.firebase.messaging.t
import com.stripe.android.paymentsheet.analytics.EventReporter
import confirmation.ChallengeStateIdle
import confirmation.ConfirmationHandler
import core.PaymentStateHolder
import flow.FlowHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment.analytics.AnalyticsEvent
import start.Screens

@RunWith(RobolectricTestRunner::class)
class CheckoutViewsTest {
    /**
     * resolve ignores the Context and returns the fixed text, so the strings asserted below are
     * exactly what the views draw.
     */
    private class Message(val text: String) : PaymentMethodItem {
        override fun resolve(context: Context) = text
    }

    /**
     * Runs any work the last composition posted, so nothing is left pending when the test ends.
     */
    @After
    fun settle() = Screens.settle()

    @Test
    fun viewsRenderRestartSendTheirEventsAndCloseTheirJobs() {
        // setup() takes the activity through create, start and resume, so setContent can attach a
        // composition to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val current = MutableStateFlow<InteractorView>(NotSupportedErrorView.INSTANCE)
        activity.setContent {
            // collectAsState makes the composition read current, so each new value recomposes the
            // Column with that view's render, called with 0 and the ambient composer.
            Column { current.collectAsState().value.render(0, currentComposer) }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("This card is not supported"))

        // Card added: the screen-shown and button events go to the interactor; a new state restarts the view.
        val events = ArrayList<Any>()
        // The fourth argument, "Continue", is the text that the click below looks up to find the
        // button.
        val cardState = MutableStateFlow(PaymentUiState(Message("Card added"), lightColors(), Color.White, "Continue"))
        val cardJob = Job()
        // The last argument appends every event the view sends to events, so the list keeps their
        // order.
        val cardAdded = CardAddedView(PaymentFlowHost(FlowHolder(cardState), cardJob) { events += it })
        current.value = cardAdded
        Screens.settle()
        Screens.click(activity, "Continue")
        // copy changes only the message, so the same CardAddedView must redraw from the new state
        // without being recreated.
        cardState.value = cardState.value.copy(message = Message("Card saved"))
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Card saved"))
        // There are exactly two events even after the state change, so the restart did not send
        // the screen-shown event a second time.
        assertEquals(listOf(DiscoverReadersCall, ConfigureParams), events)
        cardAdded.close()
        assertTrue(cardJob.isCancelled)

        // Delay: the brand and text the interactor holds.
        val delayJob = Job()
        val delay = DelayView(t("Visa •••• 4242", null, CardBrand.Visa, delayJob))
        current.value = delay
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Visa •••• 4242"))
        // Closing the view cancels delayJob, the Job passed when it was built.
        delay.close()
        assertTrue(delayJob.isCancelled)

        // Confirmation: its cancel button reaches the holder, which only tracks it.
        val tracked = ArrayList<AnalyticsEvent>()
        // The holder is filled field by field before ConfirmationView wraps it. The fields are a
        // flow of ProcessingState to draw, a tracker that appends to tracked, a confirmation
        // handler whose state is ChallengeStateIdle, and a Job for close() to cancel.
        val holder = CheckoutStateHolder(0)
        // The anonymous PaymentMethodItem overrides nothing; the button is in Processing status
        // and enabled.
        val button = PrimaryButtonState(object : app.methods.PaymentMethodItem {}, ButtonStatus.Processing, true)
        holder.bottomRightSmoothing = FlowHolder(MutableStateFlow(ProcessingState("Visa", "Saving your card", null, button)))
        // The mode is whichever entry EventReporter.Mode declares first.
        holder.bottomLeftRadius = AnalyticsTracker(EventReporter.Mode.entries.first()) { tracked += it }
        holder.topLeftRadius = ConfirmationHandler(PaymentStateHolder(MutableStateFlow(ChallengeStateIdle)))
        holder.topLeftSmoothing = Job()
        val confirmation = ConfirmationView(holder)
        current.value = confirmation
        Screens.settle()
        Screens.click(activity, "Cancel")
        // substringAfter('_') drops everything up to the first underscore, so a name such as
        // "x_tap_to_add_canceled" compares as "tap_to_add_canceled" whatever its prefix.
        assertEquals(listOf("tap_to_add_canceled"), tracked.map { it.eventName.substringAfter('_') })
        assertEquals("confirmation", tracked[0].params["tta_cancel_source"])
        confirmation.close()
        // Reads back the Job stored in topLeftSmoothing above to check that close() cancelled it.
        assertTrue((holder.topLeftSmoothing as Job).isCancelled)

        // Empty content disposes the confirmation view's composition before the collecting
        // interactor is built.
        activity.setContent {}
        Screens.settle()

        // Collecting (not composed here: its indeterminate spinner never lets the looper settle) closes its job.
        val collectJob = Job()
        // Every collaborator is a stub: the state object is empty, fetch returns null, the tracker
        // ignores every call, and the four lambdas do nothing.
        val collecting = CollectingInteractor(object : state.PaymentSheetState {}, object : app.payments.PaymentSource {
            override suspend fun fetch(p0: state.PaymentSheetState): Any? = null
        }, object : payment.analytics.AnalyticsTracker {
            override fun onAutofill(type: String) {}
            override fun onCardNumberCompleted() {}
            override fun onDisallowedCardBrandEntered(brand: String) {}
            override fun onAnalyticsEvent(event: String, params: Map<String, Any?>) {}
        }, object : app.signup.LinkInlineSignupAvailability {}, {}, {}, {}, {}, app.options.PaymentHelpers.primary)
        // Replacing the interactor's scope with one built on collectJob lets the test see the
        // cancel that close() causes.
        collecting.coroutineScope = kotlinx.coroutines.CoroutineScope(collectJob)
        CollectingView(collecting).close()
        assertTrue(collectJob.isCancelled)
    }
}
