/*
 * Draws a selector row and two saved-entry rows through ComposableInvoker, clicks rows by their
 * text and reads the disabled flags from semantics. The slot helper turns composable lambdas into
 * the two-argument function shape the invoker's slot parameters take, and events records which row
 * callbacks fired, in order.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.dispatch7.CallbackHolder
import app.repository2.OptionContentPlain
import app.repository2.OptionItem
import app.repository2.PaymentEntry
import images.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposableInvokerRowsTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit) = content as Function2<Any?, Any?, Any?>

    @Test
    fun optionAndEntryRowsRunTheirCallbacksWhenPicked() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val option = OptionItem(OptionContentPlain(4.dp))
        // The CallbackHolder's block runs when the selector row is clicked.
        val selector = run(ComposableInvoker(true, false, CallbackHolder { events += "bank" }, object : ImageLoader {}, Modifier,
            slot { Text("Bank account") }, option, 0, 0))
        val entry = run(ComposableInvoker(PaymentEntry("pm_1", "Visa 4242"), true, true, Modifier, option,
            { events += "visa" }, slot { Text("Default") }, 0, 0, 2))
        // This entry is built with enabled = false, which greys out its row.
        val disabled = run(ComposableInvoker(PaymentEntry("pm_2", "Amex 0005", enabled = false), true, false, Modifier, option,
            { events += "amex" }, slot { Text("Expired") }, 0, 0, 2))
        activity.setContent { Column { selector(); entry(); disabled() } }
        Screens.settle()
        // Each entry row shows its label followed by its slot text, in Column order.
        assertEquals(listOf("Bank account", "Visa 4242", "Default", "Amex 0005", "Expired", "App"), Screens.texts(activity))
        Screens.click(activity, "Bank account")
        Screens.click(activity, "Visa 4242")
        // Only the two clicked rows report; the disabled entry is never clicked.
        assertEquals(listOf("bank", "visa"), events)
        // Disabled is a marker property, so membership in the config is the test.
        val greyed = Screens.nodes(activity, true).filter { SemanticsProperties.Disabled in it.config }
        // Both texts of the disabled row carry the flag, and no text from the enabled rows does.
        assertEquals(listOf("Amex 0005", "Expired"), greyed.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
    }
}
