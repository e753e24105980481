// Stands in for Firebase Sessions' minified session-configs class (not served here): only the
// default configs a corrupted store falls back to.
package x6;

public final class h {
    public static final h b = new h();

    private h() {
    }
}
