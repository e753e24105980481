// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: setting a drawable does nothing.
package yads;

public final class rr2 {
    private rr2() {}

    public static void a(configure.ConfigureSuccess target, android.graphics.drawable.Drawable drawable) {
    }
}
