/*
 * Composes five ComposeSwitchLambda variants in one Column and checks their texts and that clicks
 * reach the lambdas given. The variants are a brand label, a clickable row, a tinted image, a
 * block run under a provided event source, and an option list. A second test renders
 * ScreenRenderer.ScreenColumn with the not-supported view and checks that no Close header is
 * drawn. The tracker stub only fills the slot kind 3 takes.
 */
package app.checkout

import Ba.CardBrand
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import reporterlocals.LocalEventSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import app.compose.RowItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment.analytics.AnalyticsTracker
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposeSwitchLambdaTest {
    @After
    fun settle() = Screens.settle()

    /**
     * Every method is empty, so nothing the tracker receives affects the texts or clicks.
     */
    private val tracker = object : AnalyticsTracker {
        override fun onAutofill(type: String) {}
        override fun onCardNumberCompleted() {}
        override fun onDisallowedCardBrandEntered(brand: String) {}
        override fun onAnalyticsEvent(event: String, params: Map<String, Any?>) {}
    }

    @Test
    fun kindsComposeLabelRowImageLocalsAndListAndClicksReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = ArrayList<Any?>()
        // body reads LocalEventSource, so its text shows the value provided around it: kind 3
        // given "wallet" yields "Source: wallet".
        val body: @Composable () -> Unit = { Text("Source: " + LocalEventSource.current) }
        // Wraps body as a tracked composable lambda with key 1, the form kind 3 takes for its
        // content.
        val content = composableLambdaInstance(1, true, body)
        activity.setContent {
            Column {
                ComposeSwitchLambda(0, 0, 0, CardBrand.Visa, "Visa •••• 4242", Modifier).invoke(currentComposer, 0)
                ComposeSwitchLambda(0, 0, 1, RowItem("Add a card"), { clicks += "row" }, Modifier).invoke(currentComposer, 0)
                // Alignment.Center is cast to BiasAlignment, the type this constructor takes. The
                // image draws no text, so nothing below checks it.
                ComposeSwitchLambda(app.android.R.drawable.stripe_tap_to_add_card, ColorFilter.tint(Color.Gray), Alignment.Center as BiasAlignment, Modifier, 0)
                    .invoke(currentComposer, 0)
                ComposeSwitchLambda(0, 0, 3, tracker, "wallet", content).invoke(currentComposer, 0)
                ComposeSwitchLambda(Modifier, listOf("Visa", "Mastercard"), { it: Any? -> clicks += it }, 0, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // containsAll ignores order and extra texts, and the message argument prints the full list
        // if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Visa •••• 4242", "Add a card", "Source: wallet", "Visa", "Mastercard")))
        Screens.click(activity, "Add a card")
        Screens.click(activity, "Mastercard")
        // Clicks are recorded in click order, and the list lambda receives the option clicked,
        // e.g. "Mastercard".
        assertEquals(listOf("row", "Mastercard"), clicks)
        activity.setContent {}
    }

    @Test
    fun screenColumnShowsTheViewWithoutAHeaderWhenItHasNone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val actions = ArrayList<Any?>()
        // actions only collects what the view sends and is not asserted.
        activity.setContent { ScreenRenderer.ScreenColumn(NotSupportedErrorView.INSTANCE, { a: Any? -> actions += a }, currentComposer, 0) }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.contains("This card is not supported"))
        assertTrue(texts.toString(), !texts.contains("Close"))
        activity.setContent {}
    }
}
