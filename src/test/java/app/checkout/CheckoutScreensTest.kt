/*
 * Renders the processing screen, a result message and the card-added screen in one column, and
 * checks their texts and callbacks. The processing state is held in a Compose mutableStateOf, so
 * assigning a new state with an error recomposes the screen and turns its button into Close, which
 * calls dismiss. The events list records cancel, continue, dismiss and the one shown callback in
 * the order they fire.
 */
package app.checkout

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.lightColors
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.text.PaymentMethodItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {
    /**
     * Message text that resolves to the same string whatever the context.
     */
    private class Message(val text: String) : PaymentMethodItem {
        override fun resolve(context: Context) = text
    }

    @After
    fun settle() = Screens.settle()

    @Test
    fun processingResultAndCardAddedScreens() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = ArrayList<String>()
        val button = PrimaryButtonState(object : app.methods.PaymentMethodItem {}, ButtonStatus.Idle, true)
        // Held in Compose state so that the assignment further down recomposes the processing
        // screen.
        val processing = mutableStateOf(ProcessingState("Visa", "Saving your card", null, button))
        activity.setContent {
            Column {
                ProcessingScreen(processing.value, { events.add("cancel") }, { events.add("dismiss") })
                ResultMessage(Message("Card saved"))
                // The last callback fires when the screen is shown, which puts "shown" first in
                // the events.
                ScreenContentLambda(PaymentUiState(Message("Card added"), lightColors(), Color.White, "Continue"),
                    { events.add("continue") }, { events.add("shown") })
            }
        }
        Screens.settle()
        // Texts in display order; the processing screen adds Cancel and Done around its brand and
        // message.
        assertEquals(listOf("Visa", "Saving your card", "Cancel", "Done", "Card saved", "Card added", "Continue"), Screens.texts(activity) - "App")
        Screens.click(activity, "Cancel")
        Screens.click(activity, "Continue")
        // An error turns the button into Close, which dismisses; the screen was shown once.
        processing.value = ProcessingState("Visa", "Saving your card", Message("Card declined"), button)
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Card declined"))
        Screens.click(activity, "Close")
        // dismiss comes last because it came from the Close button after the error.
        assertEquals(listOf("shown", "cancel", "continue", "dismiss"), events)
        activity.setContent {}
    }
}
