/*
 * Feeds selections and results straight into the collectors and reset actions, with lists
 * recording every callback. DiscoveryCallbackImpl is built from the current-selection flow, an
 * accept flag, a predicate over the method code that logs each code it is asked about, an apply
 * callback and two event callbacks. StateCollector and StateResetAction act through that owner.
 * ResultCollector acts through a CheckoutOwner that records picks and results.
 */
package app.dispatch7

import app.checkout.CheckoutOwner
import app.repository2.PaymentEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import payment.selection.AccountState
import payment.selection.CustomPaymentSelection
import payment.selection.ExternalPaymentSelection
import payment.selection.FormState
import payment.selection.GooglePaySelection
import payment.selection.Lpm
import payment.selection.ShopPaySelection

class SelectionCollectorsTest {
    private val applied = mutableListOf<Pair<Any?, Boolean>>()
    private val events = mutableListOf<Any>()
    private val current = MutableStateFlow<Any?>(GooglePaySelection)
    private val acceptNull = MutableStateFlow(false)
    private val asked = mutableListOf<String?>()
    /**
     * The predicate rejects only the code "blocked". Every code it sees, null included, is
     * recorded in asked.
     */
    private val owner = DiscoveryCallbackImpl(current, acceptNull, { lpm -> asked += lpm; lpm != "blocked" },
        { s, b -> applied += s to b }, { events += "handled" }, { events += it })

    @Test
    fun selectionIsPendingOnlyWhenAcceptedAndResetsSetFixedSelections() = runBlocking {
        flowOf<AccountState?>(ExternalPaymentSelection(Lpm("paypal")), CustomPaymentSelection("blocked"), null, ShopPaySelection)
            .collect(StateCollector(owner, 0))
        // The blocked custom method and the null (not accepted yet) leave paypal pending; Shop Pay is asked with no lpm.
        assertEquals(listOf("paypal", "blocked", null), asked)
        assertEquals(ShopPaySelection, owner.pendingSelection.value)
        // Kind 1 with null leaves the pending selection unchanged.
        StateCollector(owner, 1).emit(null)
        assertEquals(ShopPaySelection, owner.pendingSelection.value)
        // Together, the two kind 2 emissions apply the current selection once, with false.
        StateCollector(owner, 2).emit(true)
        StateCollector(owner, 2).emit(false)
        assertEquals(listOf<Pair<Any?, Boolean>>(GooglePaySelection to false), applied)

        // Variants 0 to 5 together apply the current selection again, an empty FormState and
        // ShopPaySelection, each with false. They also send three handled events, then the primary
        // action and two secondary actions.
        for (variant in 0..5) StateResetAction(owner, variant).invoke()
        assertEquals(listOf(GooglePaySelection to false, GooglePaySelection to false, FormState() to false, ShopPaySelection to false), applied)
        assertEquals(listOf("handled", "handled", "handled", PrimaryAction, SecondaryAction, SecondaryAction), events)
    }

    @Test
    fun loneIdleEntryIsPickedAndOnlyTheFirstResultIsSent() = runBlocking {
        val picked = mutableListOf<Any?>()
        val results = mutableListOf<Boolean>()
        val checkout = CheckoutOwner({ picked += it }, { results += it })
        val card = PaymentEntry("pm_1", "Visa 4242")
        // Kind 0 picks an entry only for a one-entry list that is neither loading nor editing. The
        // loading list and the two-entry list pick nothing; the third emission picks the card.
        ResultCollector(checkout, 0).emit(ItemHolder(listOf(card), isLoading = true, isEditing = false))
        ResultCollector(checkout, 0).emit(ItemHolder(listOf(card, PaymentEntry("pm_2", "Bank")), isLoading = false, isEditing = false))
        ResultCollector(checkout, 0).emit(ItemHolder(listOf(card), isLoading = false, isEditing = false))
        // Kind 1 sends a result only on its first emission for an owner. Here that first emission
        // is an empty list, which sends true.
        ResultCollector(checkout, 1).emit(emptyList<Any>())
        assertEquals(listOf<Any?>(card), picked)
        assertEquals(listOf(true), results)

        val empty = CheckoutOwner({ picked += it }, { results += it })
        // On a fresh owner, a one-entry list arrives first and sends false. The later empty list
        // sends nothing.
        ResultCollector(empty, 1).emit(listOf(card))
        ResultCollector(empty, 1).emit(emptyList<Any>())
        assertEquals(listOf(true, false), results)
    }
}
