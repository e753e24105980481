/*
 * Draws five ComposeLambdaWrapper instances covering four kinds in one Column, checks which texts
 * appear and routes two clicks back through the wrappers' callbacks. Every callback appends to
 * picked, so the assertions read it by position in click order: the pin section hands over its
 * PinState object, and the method list hands over the tapped item.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.pincode.FieldConfig
import app.pincode.PinRowConfig
import app.pincode.PinState
import app.ui.compose2.ScreenLambda
import methods.PaymentMethodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** Each kind of ComposeLambdaWrapper re-runs its composable: number row, pin section, field row, method list. */
@RunWith(RobolectricTestRunner::class)
class ComposeLambdaWrapperTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * toString returns the bare label, which is the text the assertions look for.
     */
    private data class Method(val label: String) : PaymentMethodItem {
        override fun toString() = label
    }

    @Test
    fun kindsRedrawNumberRowPinSectionFieldRowAndMethodList() {
        val visa = DiscoverReadersCall("visa", "Visa")
        val brands = listOf(visa, DiscoverReadersCall("cartes_bancaires", "Cartes Bancaires"))
        val picked = mutableListOf<Any?>()
        val state = PinState()
        val card = Method("Card 4242")
        val methods = arrayListOf<Any>(card, Method("Bank 6789"))
        val field: @Composable () -> Unit = { Text("Email field") }
        activity.setContent {
            Column {
                // Number row: the card number, the selected brand and the brand list; picked would
                // receive a brand if one were chosen.
                ComposeLambdaWrapper("4242 4242 4242 4242", visa, brands, true, 0, { b: Any? -> picked += b }, true, 0)
                    .invoke(currentComposer, 0)
                // The wrapped exception's message is drawn as the section's text.
                ComposeLambdaWrapper(Modifier, true, true, { s: Any? -> picked += s }, ScreenLambda(IllegalStateException("Pin expired"), 9), state, 0)
                    .invoke(currentComposer, 0)
                // Not visible: the section draws nothing.
                ComposeLambdaWrapper(Modifier, true, false, { s: Any? -> picked += s }, ScreenLambda(IllegalStateException("Hidden"), 9), state, 0)
                    .invoke(currentComposer, 0)
                // The field lambda is cast to the two-argument function shape the slot parameter
                // takes; this call also passes 1 where the others pass 0.
                ComposeLambdaWrapper(true, FieldConfig(false), Modifier, @Suppress("UNCHECKED_CAST") (field as Function2<Any?, Any?, Any?>), true, FocusRequester(), 0)
                    .invoke(currentComposer, 1)
                // Method list: the PinRowConfig, the items, a pick callback and the currently
                // selected card.
                ComposeLambdaWrapper(PinRowConfig(), methods, { m: Any? -> picked += m }, true, card, true, 0)
                    .invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("4242 4242 4242 4242", "Visa", "Pin expired", "Email field", "Card 4242", "Bank 6789")))
        // Texts of the hidden pin section never reach semantics.
        assertFalse(texts.contains("Hidden"))

        Screens.click(activity, "Pin expired")
        Screens.click(activity, "Bank 6789")
        // Clicking the pin text passes the very PinState object, not a copy.
        assertSame(state, picked[0])
        // The list's callback receives the tapped item.
        assertEquals(methods[1], picked[1])
        // Clearing the content leaves nothing recomposing before the next test.
        activity.setContent {}
        Screens.settle()
    }
}
