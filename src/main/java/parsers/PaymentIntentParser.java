/*
 * Builds a PaymentMethod from a JSON object, or returns null when required data is missing.
 * parseIntent finds the type by comparing the type string with each PaymentMethodType code, and
 * needs an id, a created time and a known type. It then branches on the type's ordinal: ordinal 0
 * needs a card object, ordinal 1 a bank_account object, and any other type gets no detail object.
 * parse hands the work to the static method to satisfy ComponentProvider.
 */
package parsers;

import models.BankAccountDetails;
import models.CardDetails;
import models.PaymentMethod;
import models.PaymentMethodType;

import lookup.PaymentMethodTypeCompanion;

import shared.JsonSerializer;
import shared.ShareableParcel;

import parsing.ComponentProvider;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PaymentIntentParser implements ComponentProvider {

    public static PaymentMethod parseIntent(JSONObject json) {
        String id = JsonSerializer.getStringOrNull("id", json);
        // Boxed so that a missing created value can be told apart from 0.
        Long created = json.has("created") ? json.optLong("created") : null;

        PaymentMethodTypeCompanion companion = PaymentMethodType.Companion;
        String typeString = JsonSerializer.getStringOrNull("type", json);
        companion.getClass();
        // Look up the type whose code matches the "type" field.
        Iterator<?> iterator = PaymentMethodType.entries.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((PaymentMethodType) match).code.equals(typeString));
        PaymentMethodType paymentMethodType = (PaymentMethodType) match;

        // A missing required field returns null before any detail object is read.
        if (paymentMethodType == null || id == null || created == null) {
            return null;
        }

        // Both flags are false when their keys are missing.
        boolean used = json.has("used") && json.optBoolean("used", false);
        boolean livemode = json.has("livemode") && json.optBoolean("livemode", false);

        // created is in seconds; 60, for example, becomes 60000 ms.
        long createdMillis = TimeUnit.SECONDS.toMillis(created);
        Date date = new Date(createdMillis);

        int ordinal = paymentMethodType.ordinal();
        // With ordinal 0 but no card object, control falls through to the final return null.
        if (ordinal == 0) {
            JSONObject cardJson = json.optJSONObject("card");
            if (cardJson != null) {
                CardDetails card = CardParser.parse(cardJson);
                return new PaymentMethod(
                        id,
                        PaymentMethodType.Card,
                        date,
                        livemode,
                        used,
                        null,
                        card,
                        0x20
                );
            }
        } else if (ordinal == 1) {
            JSONObject bankAccountJson = json.optJSONObject("bank_account");
            if (bankAccountJson != null) {
                BankAccountDetails bankAccount = BankAccountParser.parse(bankAccountJson);
                return new PaymentMethod(
                        id,
                        PaymentMethodType.BankAccount,
                        date,
                        livemode,
                        used,
                        bankAccount,
                        null,
                        0x40
                );
            }
        } else {
            // Types past the first two carry neither a card nor a bank-account object.
            return new PaymentMethod(id, paymentMethodType, date, livemode, used, null, null, 0x60);
        }
        // Reached only when a card or bank-account type lacks its detail object.
        return null;
    }

    @Override
    public final ShareableParcel parse(JSONObject json) {
        return parseIntent(json);
    }
}
