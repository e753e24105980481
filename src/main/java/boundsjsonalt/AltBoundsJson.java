package boundsjsonalt;

import org.json.JSONException;
import org.json.JSONObject;

/** The second bounds reporter's form of a view's screen rectangle as JSON: x, y, width and height in pixels. */
public final class AltBoundsJson {
    private AltBoundsJson() {}

    public static JSONObject create(int x, int y, int width, int height) {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
