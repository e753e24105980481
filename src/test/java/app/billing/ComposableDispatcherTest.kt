/*
 * Checks that ComposableDispatcher's back handlers take a back press only while their shown flag
 * is true, and that its caption kind draws its text. The link dispatcher is rebuilt from linkShown
 * on each recomposition, so setting the state and settling switches its handler on between the two
 * presses.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.repository2.Appearance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment.element.LinkElement
import payment.element.PaymentElement
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposableDispatcherTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

    @Test
    fun elementBackHandlersTakeBackOnlyWhileShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val backs = mutableListOf<String>()
        val linkShown = mutableStateOf(false)
        val link = { show: Boolean -> run(ComposableDispatcher(LinkElement, show, { backs += "link" }, 0, 7)) }
        // The payment handler is enabled from the start.
        val payment = run(ComposableDispatcher(PaymentElement(Appearance(primaryColor = 0xFF0000)), true, { backs += "payment" }, 0, 8))
        val caption = run(ComposableDispatcher(true, 1, "Pay with Link", Modifier, 0))
        activity.setContent { Column { payment(); link(linkShown.value)(); caption() } }
        Screens.settle()
        // The back handlers draw nothing, so the caption is the only text the dispatchers add.
        assertEquals(listOf("Pay with Link", "App"), Screens.texts(activity))
        // With the link hidden, only the payment handler takes this press.
        activity.onBackPressedDispatcher.onBackPressed()
        linkShown.value = true
        Screens.settle()
        // The link handler is composed after the payment one, and OnBackPressedDispatcher tries
        // later callbacks first, so this press goes to the link and not to the payment handler.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("payment", "link"), backs)
    }
}
