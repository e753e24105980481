/*
 * Turns a JSON customer lookup response into a PaymentIntentResult. It reads existence,
 * next-action data, error message, publishable key, optional displayable payment details, an
 * optional consent UI and a suggested email. Plain strings come from
 * JsonSerializer.getStringOrNull. The consent UI arrives as a JSON string and is decoded with a
 * kotlinx.serialization Json instance built once per parser.
 */
package parsers;

import models.DisplayablePaymentDetails;
import models.FocusRequestEffect;
import models.OtpVerification;
import models.PaymentIntentResult;

import builders.BuilderLambda;

import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

import shared.JsonSerializer;
import shared.ShareableParcel;

import parsing.ComponentProvider;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

public final class CustomerParser
        implements ComponentProvider {
    /**
     * Built from Json.Default with the BuilderLambda(21) settings; every parse call on this
     * instance shares it.
     */
    public final Json jsonParser = JsonKt.Json(Json.Default, new BuilderLambda(21));

    @Override
    public final ShareableParcel parse(JSONObject json) {
        // A missing exists key gives false.
        boolean exists = json.has("exists") && json.optBoolean("exists", false);

        OtpVerification nextActionData = InlineContentLambda.fromJson(json);
        String errorMessage = JsonSerializer.getStringOrNull("error_message", json);
        String publishableKey = JsonSerializer.getStringOrNull("publishable_key", json);

        DisplayablePaymentDetails paymentDetails = null;
        JSONObject detailsJson = json.optJSONObject("displayable_payment_details");
        if (detailsJson != null) {
            // Each string field may be null. The saved count is boxed to Long only when its key
            // exists and is null otherwise, so a missing count can be told apart from 0.
            paymentDetails = new DisplayablePaymentDetails(
                    JsonSerializer.getStringOrNull("default_card_brand", detailsJson),
                    JsonSerializer.getStringOrNull("default_payment_type", detailsJson),
                    JsonSerializer.getStringOrNull("last_4", detailsJson),
                    detailsJson.has("number_of_saved_payment_details")
                            ? detailsJson.optLong("number_of_saved_payment_details")
                            : null);
        }

        FocusRequestEffect consentUi = null;
        String consentUiRaw = JsonSerializer.getStringOrNull("consent_ui", json);
        // consent_ui holds embedded JSON decoded with FocusRequestEffect's serializer; if the
        // string is malformed, decodeFromString throws and parse does not catch it.
        if (consentUiRaw != null) {
            StringFormat jsonFormat = this.jsonParser;
            jsonFormat.getClass();
            KSerializer serializer = (KSerializer) FocusRequestEffect.Companion.serializer();
            consentUi = (FocusRequestEffect) jsonFormat.decodeFromString(serializer, consentUiRaw);
        }

        String suggestedEmail = JsonSerializer.getStringOrNull("suggested_email", json);

        return new PaymentIntentResult(exists, nextActionData, errorMessage,
                publishableKey, paymentDetails, consentUi, suggestedEmail);
    }
}
