// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class nw0 {
    /** Plain: does nothing. */
    public static Object a(android.view.View.OnClickListener listener, android.view.View view) {
        return kotlin.Unit.INSTANCE;
    }
}
