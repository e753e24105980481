// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class fh {
    /** Plain: does nothing. */
    public static Object a(nh_2 holder, android.content.Context context) {
        return kotlin.Unit.INSTANCE;
    }
}
