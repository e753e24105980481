package parsers;

import org.json.JSONObject;

import models.OtpVerification;
import shared.JsonSerializer;

/** Reads the customer session nested in a response, shared by the lookup and sign-up parsers. */
public final class InlineContentLambda {
    private InlineContentLambda() {}

    /** The "consumer_session" object as an OtpVerification, or null when it or its client secret is absent. */
    public static OtpVerification fromJson(JSONObject json) {
        JSONObject session = json.optJSONObject("consumer_session");
        if (session == null) {
            return null;
        }
        String clientSecret = JsonSerializer.getStringOrNull("client_secret", session);
        if (clientSecret == null) {
            return null;
        }
        return new OtpVerification(clientSecret, JsonSerializer.getStringOrNull("email_address", session));
    }
}
