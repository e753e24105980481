package A4;

import java.util.LinkedHashMap;

/** The custom attributes attached to crash reports, by key. */
public final class CustomAttributes {
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

    /** Sets an attribute; a null key is refused. */
    public void t(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        attributes.put(key.trim(), value);
    }
}
