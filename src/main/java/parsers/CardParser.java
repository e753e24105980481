/*
 * Builds CardDetails from a card JSON object. Brand and last4 become strings or null, and the
 * expiry month and year become Integers, or null when the key is missing.
 */
package parsers;

import org.json.JSONObject;

import models.CardDetails;
import shared.JsonSerializer;

/** Reads the "card" object of a card payment method. */
public final class CardParser {
    private CardParser() {}

    public static CardDetails parse(JSONObject json) {
        return new CardDetails(
                JsonSerializer.getStringOrNull("brand", json),
                JsonSerializer.getStringOrNull("last4", json),
                json.has("exp_month") ? json.optInt("exp_month") : null,
                json.has("exp_year") ? json.optInt("exp_year") : null);
    }
}
