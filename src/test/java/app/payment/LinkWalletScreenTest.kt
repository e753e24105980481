/*
 * Drives the wallet screen parts through changes to a WalletState held in Compose state and
 * records each callback as a text entry in events. AnimatedContentBody shows the method list
 * expanded while the selected method can't be used or expansion is forced, and otherwise collapses
 * it to the selected method. While the selection is unusable, Pay is disabled.
 * SelectedItemSheetContent shows one method and passes it on when clicked, but only after
 * isProcessing becomes false.
 */
package app.payment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import forms.FormElement
import input.InputController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import wallet.PaymentMethodItem

@RunWith(RobolectricTestRunner::class)
class LinkWalletScreenTest {
    private val card = PaymentMethodItem("csmrpd_card", "Visa 4242")
    private val bank = PaymentMethodItem("csmrpd_bank", "Bank 6789")

    /**
     * Finds the one merged node whose text includes the given string and reports whether it
     * carries Disabled; single throws if no node or several nodes match.
     */
    private fun disabled(activity: ComponentActivity, text: String) = Screens.nodes(activity, true)
        .single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        .config.contains(SemanticsProperties.Disabled)

    @Test
    fun walletExpandsUntilAUsableMethodIsSelectedAndSubmitsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // The third argument names the bank's id, and the bank is also the selection. The alert
        // text shows until it is dismissed.
        var state by mutableStateOf(WalletState(listOf(card, bank), bank.id, setOf(bank.id), alertMessage = "Card declined"))
        var failConfirm = false
        // record builds a callback that logs the name with the item's id, or with the raw value
        // when the item is not a PaymentMethodItem.
        val record = { name: String -> { item: Any? -> events += "$name ${(item as? PaymentMethodItem)?.id ?: item}" } }
        // The confirm lambda throws once failConfirm is set, and the screen passes that error to
        // the failure lambda, which logs its message.
        activity.setContent {
            // AnimatedContent with a fixed false target keeps isLoading false, so the loaded body
            // is the one shown.
            AnimatedContent(false) { isLoading ->
                AnimatedContentBody(
                    isLoading, state, { events += "dismiss alert" }, object : FormElement {}, object : InputController {},
                    record("click"), record("edit"),
                    { item: Any? -> events += "confirm ${(item as PaymentMethodItem).id}"; if (failConfirm) error("declined") },
                    record("select"), CoroutineScope(Dispatchers.Unconfined),
                    { e: Any? -> events += "failure ${(e as Throwable).message}" },
                    record("remove"), record("default"), record("update"),
                    { events += "add" }, { events += "pay" }, { events += "another way" }, { events += "close" },
                )
            }
        }
        Screens.settle()
        // The selected bank account can't pay: the list shows expanded, with "Update" on it and Pay off.
        assertEquals(
            listOf("Card declined", "Dismiss", "Visa 4242", "Edit", "Remove", "Make default", "✓ Bank 6789", "Update", "Edit", "Remove",
                "Make default", "Add new", "Pay", "Pay another way", "Close", "App"),
            Screens.texts(activity),
        )
        assertTrue(disabled(activity, "Pay"))
        // Each of these clicks adds one entry to events, in order: dismiss alert, click
        // csmrpd_card, update csmrpd_bank, another way.
        Screens.click(activity, "Dismiss")
        Screens.click(activity, "Visa 4242")
        Screens.click(activity, "Update")
        Screens.click(activity, "Pay another way")

        // The card selected: collapsed to it; a tap selects and confirms it, and a failed confirmation is reported.
        state = state.copy(selectedId = card.id, alertMessage = null)
        Screens.settle()
        assertEquals(listOf("Visa 4242", "Pay", "Pay another way", "Close", "App"), Screens.texts(activity))
        // Tapping the collapsed method logs a select and then a confirm for the card.
        Screens.click(activity, "Visa 4242")
        failConfirm = true
        // With failConfirm set, the same tap logs select and confirm, then "failure declined" from
        // the thrown error.
        Screens.click(activity, "Visa 4242")
        // Pay logs its own entry, which closes the expected sequence.
        Screens.click(activity, "Pay")
        // An explicit expansion wins over the usable selection.
        state = state.copy(expandedOverride = true)
        Screens.settle()
        // The check mark is back, so the list shows expanded with the card selected even though
        // the card is usable.
        assertTrue(Screens.texts(activity).contains("✓ Visa 4242"))
        assertEquals(
            listOf("dismiss alert", "click csmrpd_card", "update csmrpd_bank", "another way", "select csmrpd_card", "confirm csmrpd_card",
                "select csmrpd_card", "confirm csmrpd_card", "failure declined", "pay"),
            events,
        )

        // Empty content disposes the screen and its animation before the test ends.
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun sheetPickerHandsOnTheSelectedMethodOnlyWhileNothingIsProcessing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = mutableListOf<Any?>()
        // isProcessing starts true, so the method row starts out disabled.
        var state by mutableStateOf(WalletState(listOf(card), card.id, isProcessing = true))
        activity.setContent { SelectedItemSheetContent(card, state, "Pay with Link", 320f, { item: Any? -> picked += item }) }
        Screens.settle()
        assertEquals(listOf("Pay with Link", "Visa 4242", "App"), Screens.texts(activity))
        assertTrue(disabled(activity, "Visa 4242"))
        // Processing ends, and after settling the row is enabled.
        state = state.copy(isProcessing = false)
        Screens.settle()
        // The click passes the card object itself to the lambda, once.
        Screens.click(activity, "Visa 4242")
        assertEquals(listOf<Any?>(card), picked)
    }
}
