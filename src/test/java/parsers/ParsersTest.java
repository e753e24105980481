/*
 * Checks the JSON parsers against hand-written payloads under Robolectric. One parser turns
 * payment-method objects into typed models chosen by their type field, and two others build lookup
 * and sign-up results around a consumer session. Two int lookup tables are also pinned to the case
 * numbers they route positions to. Each test passes a JSONObject to parse and casts the Object it
 * returns, so a null return is how a rejected payload shows.
 */
package parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import models.PaymentIntentResult;
import models.PaymentMethod;
import models.PaymentMethodType;
import models.SetupIntentResult;
import parsing.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void paymentMethodsParseByTypeAndUnknownTypesGiveNull() throws Exception {
        // The parser is held as a ComponentProvider, so parse returns an untyped value that each
        // assertion casts to the expected model.
        ComponentProvider parser = new PaymentIntentParser();
        PaymentMethod card = (PaymentMethod) parser.parse(new JSONObject(
                "{\"id\":\"pm_1\",\"created\":1500,\"type\":\"card\",\"livemode\":true,"
                        + "\"card\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":4,\"exp_year\":2030}}"));
        assertEquals(PaymentMethodType.Card, card.getType());
        // created is read in seconds and kept as a Date: 1500 seconds times 1000 gives 1,500,000
        // milliseconds.
        assertEquals(1_500_000L, card.getCreated().getTime());
        assertTrue(card.getLivemode());
        // used is absent from this payload and comes back false, while livemode set to true is
        // kept.
        assertFalse(card.getUsed());
        assertEquals("4242", card.getCard().getLast4());
        // Only the nested object named by type is filled, so the bank account stays null for a
        // card.
        assertNull(card.getBankAccount());

        PaymentMethod bank = (PaymentMethod) parser.parse(new JSONObject(
                "{\"id\":\"pm_2\",\"created\":7,\"type\":\"bank_account\",\"used\":true,"
                        + "\"bank_account\":{\"bank_name\":\"Bank\",\"last4\":\"6789\"}}"));
        // A bank_account type reads its own nested object instead, and the card side is left null.
        assertEquals("Bank", bank.getBankAccount().getBankName());
        assertNull(bank.getCard());

        // A link type parses with no nested object at all.
        assertEquals(PaymentMethodType.Link, ((PaymentMethod) parser.parse(new JSONObject(
                "{\"id\":\"pm_3\",\"created\":7,\"type\":\"link\"}"))).getType());
        // an unknown type, a missing created, and a card type without its card object
        assertNull(parser.parse(new JSONObject("{\"id\":\"pm_4\",\"created\":7,\"type\":\"cash\"}")));
        assertNull(parser.parse(new JSONObject("{\"id\":\"pm_5\",\"type\":\"card\",\"card\":{}}")));
        assertNull(parser.parse(new JSONObject("{\"id\":\"pm_6\",\"created\":7,\"type\":\"card\"}")));
    }

    @Test
    public void lookupAndSignUpResultsCarryTheSession() throws Exception {
        // consent_ui is itself a JSON string escaped inside the payload; the parser decodes it
        // into an object, and its extra key does not stop the title from being read.
        PaymentIntentResult lookup = (PaymentIntentResult) new CustomerParser().parse(new JSONObject(
                "{\"exists\":true,\"consumer_session\":{\"client_secret\":\"cs_1\",\"email_address\":\"a@b.c\"},"
                        + "\"publishable_key\":\"pk_1\",\"suggested_email\":\"s@b.c\","
                        + "\"displayable_payment_details\":{\"last_4\":\"1111\",\"number_of_saved_payment_details\":3},"
                        + "\"consent_ui\":\"{\\\"title\\\":\\\"Allow\\\",\\\"extra\\\":1}\"}"));
        assertTrue(lookup.getExists());
        assertEquals("cs_1", lookup.getSession().getClientSecret());
        assertEquals("pk_1", lookup.getPublishableKey());
        // The saved-details count comes back as a boxed Long, so the expected value is boxed too.
        assertEquals(Long.valueOf(3), lookup.getDisplayablePaymentDetails().getNumberOfSavedPaymentDetails());
        assertEquals("Allow", lookup.getConsentUi().getTitle());
        assertNull(lookup.getErrorMessage());

        // A response with only error_message still yields a result, with exists false and no
        // session.
        PaymentIntentResult missing = (PaymentIntentResult) new CustomerParser().parse(
                new JSONObject("{\"error_message\":\"No such customer\"}"));
        assertFalse(missing.getExists());
        assertNull(missing.getSession());
        assertEquals("No such customer", missing.getErrorMessage());

        // SetupIntentParser is used through its shared INSTANCE; unlike the lookup parser it
        // returns null when consumer_session is missing, as the next assertion shows.
        SetupIntentResult signUp = (SetupIntentResult) SetupIntentParser.INSTANCE.parse(new JSONObject(
                "{\"consumer_session\":{\"client_secret\":\"cs_2\"},\"publishable_key\":\"pk_2\"}"));
        assertEquals("cs_2", signUp.getSession().getClientSecret());
        assertNull(SetupIntentParser.INSTANCE.parse(new JSONObject("{\"publishable_key\":\"pk_2\"}")));
    }

    @Test
    public void switchMapsRouteOrdinalsToTheirCases() {
        // Each array maps an enum position, used as the index, to the case number a switch jumps
        // to; these assertions pin a few entries so that a change in either order shows up.
        int[] next = NextActionTypeSwitchMap.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;
        assertEquals(1, next[2]);
        assertEquals(6, next[13]);
        assertEquals(7, next[0]);
        assertEquals(15, next[14]);
        int[] keys = ConfigurationKeySwitchMap.$SwitchMap$models$ConfigurationKey;
        assertEquals(0, keys[0]);
        // Entries do not follow index order: index 4 maps to 3 while index 3 maps to 4.
        assertEquals(3, keys[4]);
        assertEquals(4, keys[3]);
        assertEquals(10, keys[32]);
    }
}
