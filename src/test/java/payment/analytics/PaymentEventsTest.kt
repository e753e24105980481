/*
 * Checks the analytics event classes. Each event builds its eventName from a mode prefix and the
 * event kind, and payment results also add the selected payment-method label. Each event exposes a
 * params map of the values it carries. Two extension helpers derive the selection label and the
 * link context that appear in those params.
 */
package payment.analytics

import app.ui.lambda.ConfirmationType
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import payment.analytics.PaymentMethodAnalytics.linkContext
import payment.analytics.PaymentMethodAnalytics.selectedLpm
import payment.model.LinkCardBrandType
import payment.selection.FormState
import payment.selection.GenericPaymentSelection
import payment.selection.LinkDetails
import payment.selection.LinkInlineSelection
import payment.selection.SavedMethod
import payment.selection.SavedSelection

class PaymentEventsTest {
    @Test
    fun paymentResultEventsNameTheLpmAndCarryTheirParams() {
        // 1500 milliseconds become a duration param of 1.5f seconds, and the Server confirmation
        // type shows as "server".
        val success = PaymentEvent(Mode.Complete, PaymentSuccess, 1500.milliseconds, ConfirmationType.Server, "pi_1",
            GenericPaymentSelection("card", setAsDefault = true))
        assertEquals("complete_payment_card_success", success.eventName)
        assertEquals(mapOf("duration" to 1.5f, "deferred_intent_confirmation_type" to "server", "intent_id" to "pi_1",
            "selected_lpm" to "card", "is_saved_payment_method" to false, "set_as_default" to true), success.params)

        // A saved selection is named "saved" in the event name and sets is_saved_payment_method to
        // true.
        val failure = PaymentEvent(Mode.Custom, Failure(ErrorInfo("Card declined", "card_declined")), null, null, null,
            SavedSelection(SavedMethod("pm_1", null)))
        assertEquals("custom_payment_saved_failure", failure.eventName)
        // duration stays in the map as null, while the missing confirmation type and intent id add
        // no keys at all.
        assertEquals(mapOf("duration" to null, "error_message" to "Card declined", "error_code" to "card_declined",
            "selected_lpm" to "saved", "is_saved_payment_method" to true), failure.params)

        // For a form state in embedded mode the name has no lpm segment, and the params gain a
        // link_context of "wallet".
        val embedded = PaymentEvent(Mode.Embedded, Failure(ErrorInfo("Oops")), null, null, null, FormState())
        assertEquals("embedded_payment_failure", embedded.eventName)
        assertEquals("wallet", embedded.params["link_context"])
        // An ErrorInfo built with only a message leaves error_code out of the params entirely
        // rather than mapping it to null.
        assertFalse(embedded.params.containsKey("error_code"))

        // The two-argument constructor builds the removal event, whose only param is the removed
        // lpm.
        val removed = PaymentEvent(Mode.Complete, "sepa_debit")
        assertEquals("complete_paymentoption_removed", removed.eventName)
        assertEquals(mapOf("selected_lpm" to "sepa_debit"), removed.params)
    }

    @Test
    fun linkContextTellsCardBrandFromInstantDebits() {
        // link_context comes from the LinkDetails brand type, not from the lpm string, and is null
        // when no details are attached.
        assertEquals("link_card_brand", LinkInlineSelection("card", LinkDetails(LinkCardBrandType.LinkCardBrand)).linkContext())
        assertEquals("instant_debits", LinkInlineSelection("link", LinkDetails(LinkCardBrandType.InstantDebits)).linkContext())
        assertEquals(null, LinkInlineSelection("card", null).linkContext())
        assertEquals("link", FormState().selectedLpm())
    }

    @Test
    fun tapToAddEventsNameTheStepAndMergeSignupParams() {
        assertEquals("complete_tap_to_add_button_shown", TapToAddButtonEvent(Mode.Complete).eventName)
        // The clicked step is logged under the name "started".
        assertEquals("embedded_tap_to_add_started", TapToAddButtonEvent.ButtonClicked(Mode.Embedded).eventName)
        val added = TapToAddCardEvent(Mode.Complete, 2000.milliseconds, true)
        assertEquals("complete_tap_to_add_card_added", added.eventName)
        // 2000 milliseconds give a duration of 2.0f, next to the signup flag passed as the third
        // argument.
        assertEquals(mapOf("can_collect_link_signup_input" to true, "duration" to 2.0f), added.params)
        val failed = TapToAddCardEvent.Failed(Mode.Complete, null, null)
        // A failure with neither a message nor a duration still lists both keys, with null values.
        assertEquals(mapOf("error_message" to null, "duration" to null), failed.params)
        val canceled = TapToAddCardEvent.Canceled(Mode.Custom, CancelSource.CARD_ADDED, null)
        assertEquals("custom_tap_to_add_canceled", canceled.eventName)
        // The cancel source enum appears as a lowercase snake-case string.
        assertEquals("card_added", canceled.params["tta_cancel_source"])
    }
}
