/*
 * Exercises three behaviours of ResolverContinuation, chosen by its second constructor argument,
 * each invoked as a function inside runBlocking. Kind 0 turns a card edit plus a billing form into
 * a PaymentIntentState or null. Kind 1 picks a card brand, and kind 2 builds an account caption.
 * The shared fixtures are the stored billing details and a TerminalWrapper owner whose
 * emitOnlyOnChange flag decides whether an unchanged edit is returned.
 */
package app.billing

import app.accounts.AccountItem
import app.billing.BillingForm.Field
import app.billing.TerminalWrapper.AddressMode
import app.model.UiModel
import app.payments.Address
import app.payments.CardBrand
import app.payments.RedeemResponse
import app.repository2.PaymentIntentState
import app.repository2.StateG
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ResolverContinuationTest {
    /**
     * These are the owner's starting billing details; a form that matches them, with postal code
     * "94103", counts as unchanged.
     */
    private val stored = RedeemResponse(Address(null, "US", null, null, "94103", null), null, "jenny@example.com", "Jenny Rosen")

    /**
     * Only emitOnlyOnChange varies. The expiry 12/2030 and the Visa brand match the card used in
     * the tests, so only the form can cause a change.
     */
    private fun owner(emitOnlyOnChange: Boolean) = TerminalWrapper(
        TerminalWrapper.BillingConfig(AddressMode.Automatic, email = true, phone = false, name = true),
        TerminalWrapper.InitialValues(12, 2030, stored),
        PaymentIntentState(12, 2030, CardBrand.Visa, stored),
        emitOnlyOnChange,
    )

    /**
     * Every field is complete except possibly the postal code, so the postal code alone decides
     * both change and completeness.
     */
    private fun form(postalCode: String, complete: Boolean = true) = BillingForm(
        BillingForm.Fields(
            email = Field("jenny@example.com", true), name = Field("Jenny Rosen", true),
            postalCode = Field(postalCode, complete), country = Field("US", true),
        )
    )

    @Test
    fun cardEditsBecomeIntentStateOnlyWhenChangedAndComplete() = runBlocking {
        val card = CardInput(CardInput.BrandChoice(CardBrand.Visa), CardInput.Expiry("12/30", isRequired = true))
        // The "12/30" expiry is expected back as month 12 and year 2030 in the returned state.
        val resolve = ResolverContinuation(owner(emitOnlyOnChange = true), 0)
        // A new postal code is a change: the edit comes back with the form's billing details.
        assertEquals(
            PaymentIntentState(12, 2030, CardBrand.Visa, RedeemResponse(Address(null, "US", null, null, "10001", null), null, "jenny@example.com", "Jenny Rosen")),
            resolve(card, form("10001")),
        )
        // Nothing changed, an incomplete postal code, or a half-typed required expiry: nothing to send.
        assertNull(resolve(card, form("94103")))
        assertNull(resolve(card, form("100", complete = false)))
        assertNull(resolve(CardInput(card.brandChoice, CardInput.Expiry("1", isRequired = true)), form("10001")))
        // With emitOnlyOnChange off, the unchanged edit is sent too.
        assertEquals(PaymentIntentState(12, 2030, CardBrand.Visa, stored), ResolverContinuation(owner(false), 0)(card, form("94103")))
    }

    @Test
    fun brandComesFromFirstCardElseNumber() = runBlocking {
        // Kind 1 needs no owner. A saved card on the first form state decides the brand; otherwise
        // the brand comes from the number, so "4242" gives Visa and "9999" gives Unknown.
        val brand = ResolverContinuation(null, 1)
        val saved = BillingDetailsFormState(emptyMap(), BillingDetailsFormState.Card(CardBrand.MasterCard))
        // MasterCard wins over the Visa that "4242" would give, because the first entry carries a
        // saved card.
        assertEquals(CardBrand.MasterCard, brand("4242", listOf(saved, BillingDetailsFormState(emptyMap()))))
        assertEquals(CardBrand.Visa, brand("4242", listOf(BillingDetailsFormState(emptyMap()))))
        assertEquals(CardBrand.Unknown, brand("9999", emptyList<Any>()))
    }

    @Test
    fun captionNeedsTheRegistryEntry() = runBlocking {
        // The registry maps an account id to the label that is appended to the caption.
        val caption = ResolverContinuation(StateG(StateG.Registry(mapOf("acct_1" to "Checking"))), 2)
        val item = AccountItem("acct_1", "Jenny")
        // The item's name and the registry label are joined with " · ".
        assertEquals(AccountCaption("Jenny · Checking", true), caption(item to "acct_1", UiModel("acct_1")))
        // A null item yields null even when the id is not in the registry.
        assertNull(caption(null to "acct_9", UiModel(null)))
        // A present item whose id is missing from the registry makes the call throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { caption(item to "acct_9", UiModel(null)) } }
        // Ends the block with Unit, so runBlocking returns Unit and the test method keeps the void
        // return type JUnit requires.
        Unit
    }
}
