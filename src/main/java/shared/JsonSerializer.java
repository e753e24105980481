package shared;

import org.json.JSONObject;

/** JSON reading helpers shared by the parsers. */
public final class JsonSerializer {
    private JsonSerializer() {}

    /** The string under key, or null when the key is absent or holds JSON null. */
    public static String getStringOrNull(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
