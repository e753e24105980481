// Stands in for Firebase Sessions' minified session event encoder (not served here); plain.
package u6;

public class M_2 {
    /** The event encoder. */
    public static final M_2 b = new M_2();
    /** Plain: encodes every event as an empty JSON object. */
    public String q(L_2 event) {
        return "{}";
    }
}
