package boundsjson;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's screen rectangle as JSON: x, y, width and height in pixels. */
public final class BoundsJson {
    private BoundsJson() {}

    public static JSONObject create(int x, int y, int width, int height) {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
