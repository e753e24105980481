/*
 * Parses a setup-intent response into a SetupIntentResult holding next-action data and the
 * publishable key; one shared INSTANCE serves all callers.
 */
package parsers;

import models.OtpVerification;
import models.SetupIntentResult;

import shared.JsonSerializer;
import shared.ShareableParcel;

import parsing.ComponentProvider;

import org.json.JSONObject;

public final class SetupIntentParser
        implements ComponentProvider {

    public static final SetupIntentParser INSTANCE = new SetupIntentParser();

    @Override
    public final ShareableParcel parse(JSONObject json) {
        OtpVerification nextActionData = InlineContentLambda.fromJson(json);
        String publishableKey = JsonSerializer.getStringOrNull("publishable_key", json);

        // Next-action data is required; without it parse returns null even when a publishable key
        // is present.
        if (nextActionData != null) {
            return new SetupIntentResult(nextActionData, publishableKey);
        }
        return null;
    }
}
