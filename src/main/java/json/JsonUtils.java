/*
 * Decides whether two JSON trees hold the same content. areEqual enters the recursive same, which
 * descends through objects and arrays and compares their leaves.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/** Compares JSON trees by content, whatever the order of their keys. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean areEqual(JSONObject a, JSONObject b) {
        return same(a, b);
    }

    private static boolean same(Object a, Object b) {
        // Java null and JSONObject.NULL count as one value, so each is equal to the other and to
        // nothing else.
        if (a == null || b == null || a == JSONObject.NULL || b == JSONObject.NULL) {
            return (a == null || a == JSONObject.NULL) && (b == null || b == JSONObject.NULL);
        }
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            // With equal lengths, finding every key of x in y with an equal value proves the key
            // sets match, so the key order is irrelevant.
            if (x.length() != y.length()) {
                return false;
            }
            for (Iterator<String> keys = x.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!y.has(key) || !same(x.opt(key), y.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            // Arrays are compared position by position, so their element order matters.
            for (int i = 0; i < x.length(); i++) {
                if (!same(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaves fall back to equals, so Integer 1 and Long 1, or 1 and 1.0, compare unequal.
        return a.equals(b);
    }
}
