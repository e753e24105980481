/*
 * Drives TapToAddActivity under Robolectric with a TapToAddController as its navigator. The first
 * test builds the controller by hand on a queue-backed dispatcher, so coroutine work runs only
 * when drain is called. It checks that the activity draws the controller's current screen, redraws
 * when a new screen is sent, and that tapping a header's Close sends UnsupportedDevice. The second
 * test starts the activity from a ShowActivity intent: a saved card shows a Finish button that
 * completes the flow, and an empty card value leaves the collecting screen up.
 */
package app.payments

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import app.checkout.CheckoutAction
import app.checkout.CollectingView
import app.checkout.InlineContentLambda
import app.checkout.InteractorView
import app.checkout.NotSupportedMessage
import app.checkout.SavedStateHolder
import app.checkout.StateCheckoutAction
import app.checkout.TapToAddController
import app.compose.ComposeHost
import app.compose.lambdas.runComposable
import app.signup.LinkInlineSignupAvailability
import com.google.firebase.messaging.t
import com.stripe.android.common.taptoadd.TapToAddActivity
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.analytics.AnalyticsTracker
import start.PausedAnimations
import start.Screens
import start.ShowActivity
import state.PaymentSheetState

@RunWith(RobolectricTestRunner::class)
class TapToAddComposableTest {
    @After
    fun settle() = Screens.settle()

    /**
     * Tasks posted to the dispatcher wait in this queue, and nothing runs until drain is called.
     */
    private val queue = ArrayDeque<Runnable>()
    private val dispatcher = Executor { queue.addLast(it) }.asCoroutineDispatcher()
    /**
     * Runs tasks in posting order, including any that those tasks post themselves, because the
     * loop checks the queue again after each task.
     */
    private fun drain() { while (queue.isNotEmpty()) queue.removeFirst().run() }

    /** A screen with a header whose close button sends the not-supported action. */
    private class HeaderView : InteractorView() {
        /**
         * Draws a single text, so finding Hold the card proves this view is the one on screen.
         */
        override fun Content(changed: Int, composer: Composer) = composer.runComposable { Text("Hold the card") }
        /**
         * Returns a new flow holding null; only the drawn text and the header matter to the test.
         */
        override fun getStateFlow(): StateFlow<*> = MutableStateFlow(null)
        override fun header(): CheckoutAction = NotSupportedMessage
    }

    @Test
    fun activityShowsTheNavigatorsScreenAndSendsItsHeaderAction() {
        // lateinit because the factory's Provider refers to the controller before it exists. The
        // Provider lambda reads the variable only when called, which is after the assignment
        // below.
        lateinit var controller: TapToAddController
        val tracker = object : AnalyticsTracker {
            override fun onAutofill(type: String) {}
            override fun onCardNumberCompleted() {}
            override fun onDisallowedCardBrandEntered(brand: String) {}
            override fun onAnalyticsEvent(event: String, params: Map<String, Any?>) {}
        }
        // Nothing collected (no tap-to-pay reader): the navigator lands on the not-supported screen.
        val factory = InlineContentLambda(dispatcher, dispatcher, object : PaymentSheetState {},
            object : PaymentSource { override suspend fun fetch(p0: PaymentSheetState): Any? = null }, tracker,
            object : LinkInlineSignupAvailability {}, true, Provider { controller })
        val handle = SavedStateHandle()
        // The ComposeHost lambda throws if it is ever called, so this path passing also shows that
        // it is not used.
        controller = TapToAddController(CoroutineScope(dispatcher),
            t(SavedStateHolder(handle), factory, ComposeHost { _, _, _ -> error("unused") }, null), SavedStateHolder(handle))
        // Runs the controller's start-up work, so its first screen, the not-supported one, is set
        // before the activity reads it.
        drain()

        val intent = Intent(RuntimeEnvironment.getApplication(), TapToAddActivity::class.java)
        val built = Robolectric.buildActivity(TapToAddActivity::class.java, intent)
        // Both fields are set on the activity before setup, so they are already in place when its
        // create step runs.
        built.get().tapToAddNavigator = controller
        built.get().tapToAddImageRepository = object : PaymentListener {}
        val activity = built.setup().get()
        Screens.settle()
        // The drawn text list is the assertion message, so a failure shows what was actually on
        // screen.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("This card is not supported"))

        // A new screen from the navigator is drawn; its header's close button reaches the navigator.
        controller.onAction(StateCheckoutAction(HeaderView()))
        // settle lets the activity collect the new state and recompose before the text is read.
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Hold the card"))
        Screens.click(activity, "Close")
        // The click only queues the controller's work on the dispatcher. drain runs that work, so
        // the event is emitted before replayCache is read.
        drain()
        assertEquals(listOf(UnsupportedDevice), controller.events.replayCache)
        // Clearing the content disposes the composition so that it does not outlive the test.
        activity.setContent {}
    }

    @Test
    fun startShowsTheSavedCardOrCollects() {
        // From the start (start.ShowActivity's Intent), the stand-in graph builds the controller through ServiceProvider type 0.
        val added = PausedAnimations.run {
            Robolectric.buildActivity(TapToAddActivity::class.java, ShowActivity.intent(TapToAddActivity::class.java, "cardLast4=4242")).setup().get()
        }
        Screens.settle()
        assertTrue(Screens.texts(added).toString(), Screens.texts(added).containsAll(listOf("Card ending 4242 added", "Finish")))
        Screens.click(added, "Finish")
        // Complete is the only event replayed, so Finish sent nothing else before it.
        assertEquals(listOf(Complete), added.tapToAddNavigator.events.replayCache)
        // Nothing saved: the collecting screen, its reader still waiting.
        val collecting = PausedAnimations.run {
            // An empty extra string gives the activity no saved card.
            Robolectric.buildActivity(TapToAddActivity::class.java, ShowActivity.intent(TapToAddActivity::class.java, "")).setup().get()
        }
        Screens.settle()
        // The collecting case is checked through the navigator's view state rather than through
        // the drawn text.
        assertTrue(collecting.tapToAddNavigator.uiStateFlow.value is CollectingView)
        added.setContent {}
        collecting.setContent {}
    }
}
