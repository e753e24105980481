/*
 * Composes ScreenContentLambda slots for a polling activity and for a sheet navigation, drives
 * their buttons and state, then calls the list-updating kind directly. The Slot helper wraps a
 * ScreenContentLambda in composableLambdaInstance keyed by its kind. The polling slot reads a
 * state the test changes, and the sheet slot a SheetNavigation holding two screens. The last case
 * checks that a first argument of the wrong type fails at its cast.
 */
package app.checkout

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import composeutil.StateProvider
import elements.TopBarState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentmethods.MethodListUpdater
import paymentmethods.PaymentMethodsHost
import polling.PollingState
import selection.Selection
import sheets.SheetNavigation
import sheets.SheetViewModel
import start.Screens
import topbar.TopBarSource

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    @Composable
    private fun Slot(first: Any?, second: Any?, kind: Int) {
        // The kind doubles as the lambda's key, so slots of different kinds keep separate
        // identities.
        composableLambdaInstance(kind, true, ScreenContentLambda(first, second, kind)).invoke(currentComposer, 0)
    }

    /**
     * Each call to stateStream returns a new flow holding a top bar with this screen's title.
     */
    private class Screen(val title: String) : TopBarSource {
        override fun stateStream() = MutableStateFlow(TopBarState(title))
    }

    @After
    fun settle() = Screens.settle()

    @Test
    fun pollingQrCodeTopBarAndMethodLists() {
        // The two extras come back below as drawn texts, "Scan to pay" and "qr-123".
        val polling = Robolectric.buildActivity(PollingActivity::class.java,
            Intent().putExtra("c", "Scan to pay").putExtra("i", "qr-123")).setup().get()
        // A snapshot state, so assigning its value later recomposes the polling slot.
        val pollState = mutableStateOf(PollingState(true, "Waiting for the payment"))
        // Details is navigated to on top of Accounts, so the top bar starts on Details with a Back
        // button.
        val sheet = SheetViewModel(SheetNavigation(Screen("Accounts")).apply { navigate(Screen("Details")) })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Slot(polling, pollState, 5)
                Slot(sheet, mutableStateOf(false), 11)
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).containsAll(listOf("Scan to pay", "qr-123", "Details", "Back")))
        // Hiding the QR code goes to the activity's view model; the screen then polls.
        Screens.click(activity, "Hide QR code")
        // The click is observed through the activity's state, not the slot's, so the slot acts on
        // the activity it was given.
        assertFalse(polling.m.value.uiState.value.qrVisible)
        pollState.value = PollingState(false, "Waiting for the payment")
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Waiting for the payment"))
        // Back on the second screen pops to the first, which has no back.
        Screens.click(activity, "Back")
        Screens.settle()
        // Exactly two texts remain: the QR text and code are no longer drawn, and the first
        // screen's bar shows only its title.
        assertEquals(listOf("Waiting for the payment", "Accounts"), Screens.texts(activity) - "App")
        activity.setContent {}
        Screens.settle()

        // Kind 25 draws nothing: it hands both lists and the provider's current selection on.
        val updater = MethodListUpdater()
        // The StateProvider lambda reads selected when it is called, not when it is built.
        var selected: Selection = object : Selection {}
        // Kind 25 is invoked with the two lists in place of a composer and flags.
        ScreenContentLambda(PaymentMethodsHost(updater), StateProvider { selected }, 25).invoke(listOf("card", "link"), listOf("bank"))
        assertEquals(listOf("card", "link"), updater.lists.value.visible)
        assertEquals(listOf("bank"), updater.lists.value.hidden)
        assertEquals(selected, updater.lists.value.selection)
        // A slot handed a value of another type fails at its cast.
        try {
            // The string fails its cast before the null composer is reached.
            ScreenContentLambda("not an activity", pollState, 5).invoke(null, 0)
            throw AssertionError("no failure")
        } catch (e: ClassCastException) {
        }
    }
}
