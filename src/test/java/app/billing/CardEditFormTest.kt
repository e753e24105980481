/*
 * Composes PaymentFormLambda with an error message, a card summary and a CardDetailsState, then
 * checks the ordered texts, the error flag on the expiry cell, the measured row height and the
 * expiry edit callback. rowHeight and given are snapshot states shared with the form: the form
 * writes the measured height into one, and changing the set in the other, followed by settle,
 * recomposes the expiry cell. The same recorder is passed in both callback positions, so events
 * collects whatever either callback sends.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import components.CardField
import components.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class CardEditFormTest {
    /**
     * The cast lets the object returned by the lambda constructor be called as a composable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

    @Test
    fun cardFormShowsBannerNumberRowExpiryAndCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val visa = DiscoverReadersCall("visa", "Visa")
        val cartes = DiscoverReadersCall("cartes_bancaires", "Cartes Bancaires")
        val events = mutableListOf<Any?>()
        // Records every value passed to it, in call order.
        val record = object : kotlin.jvm.functions.Function1<Any?, Unit> {
            override fun invoke(value: Any?) { events += value }
        }
        val rowHeight = mutableStateOf(0.dp)
        val given = mutableStateOf(setOf(CardField.Number))
        // Here the network list holds brand objects rather than strings.
        val state = CardDetailsState(visa, true, listOf(visa, cartes), ExpiryDateState("12 / 30", true))
        val form = run(PaymentFormLambda(ErrorMessage("Your card was declined."), CardSummary("•••• 4242", "•••"), state, 0,
            record, rowHeight, given, record))
        activity.setContent { Column { form() } }
        Screens.settle()
        // Only the selected brand's name is shown; the expiry value appears in brackets, followed
        // by its placeholder.
        assertEquals(listOf("Your card was declined.", "•••• 4242", "Visa", "[12 / 30]", "MM / YY", "•••", "App"), Screens.texts(activity))
        // single fails unless exactly one node carries the expiry tag.
        val expiry = Screens.nodes(activity, true).single { it.config.getOrNull(SemanticsProperties.TestTag) == "update_payment_method_expiry_date" }
        // A set without the expiry field flags the expiry cell; its measured height sizes the divider.
        assertTrue(expiry.config.getOrNull(SemanticsProperties.Error) != null)
        // rowHeight starts at 0.dp, so a positive value shows the form wrote its measured height
        // back.
        assertTrue(rowHeight.value > 0.dp)
        // Once the set holds the expiry field, the cell is no longer flagged.
        given.value = setOf(CardField.Number, CardField.Expiry)
        Screens.settle()
        // Looked up again after settling, so the check reads the recomposed cell.
        val updated = Screens.nodes(activity, true).single { it.config.getOrNull(SemanticsProperties.TestTag) == "update_payment_method_expiry_date" }
        assertEquals(null, updated.config.getOrNull(SemanticsProperties.Error))
        // The edit goes through the node found before the recomposition; the callback receives the
        // raw typed text.
        expiry.config[SemanticsActions.SetText].action!!(AnnotatedString("01 / 31"))
        // The brand may change, so it is a button (its menu opens in a popup window).
        val brand = Screens.nodes(activity, true).single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Visa" } == true }
        assertTrue(brand.config.getOrNull(SemanticsActions.OnClick) != null)
        Screens.settle()
        // Only the edit is recorded: the brand button is checked for a click action but never
        // clicked.
        assertEquals(listOf("01 / 31"), events)
        // Clearing the content leaves nothing recomposing before the activity is torn down.
        activity.setContent {}
        Screens.settle()
    }
}
