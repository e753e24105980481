package parsing;

import org.json.JSONObject;

import shared.ShareableParcel;

/** Parses one JSON response object into its model; parsers answer null where the object lacks what the model needs. */
public interface ComponentProvider {
    ShareableParcel parse(JSONObject json);
}
