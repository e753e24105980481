package shared;

import org.json.JSONObject;

/** JSON helpers shared by the parsers and the payment models. */
public final class JsonSerializer {
    private JsonSerializer() {}

    /** The string under key, or null when the key is absent or holds JSON null. */
    public static String getStringOrNull(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /** The string under key, or null when it is missing, JSON null or empty. */
    public static String readString(String key, JSONObject json) {
        String value = getStringOrNull(key, json);
        return value == null || value.isEmpty() ? null : value;
    }

    /** A map (with nested maps) as a JSON object. */
    public static JSONObject serialize(java.util.Map<?, ?> map) {
        return new JSONObject(map);
    }
}
