// Stands in for the Play Integrity client's base provider (minified name; not served). Plain; a holds the
// client's component once made.
package s5;

public final class b_2 {
    public static final b_2 b = new b_2();
    public static app.bridge2.NativeBridge a;

    private b_2() {
    }
}
