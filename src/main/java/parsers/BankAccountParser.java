package parsers;

import org.json.JSONObject;

import models.BankAccountDetails;
import shared.JsonSerializer;

/** Reads the "bank_account" object of a bank-account payment method. */
public final class BankAccountParser {
    private BankAccountParser() {}

    public static BankAccountDetails parse(JSONObject json) {
        return new BankAccountDetails(
                JsonSerializer.getStringOrNull("bank_name", json),
                JsonSerializer.getStringOrNull("last4", json));
    }
}
