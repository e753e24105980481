// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class xm0 {
    /** Plain: does nothing. */
    public static Object a(xm0 holder, android.graphics.Bitmap bitmap) {
        return kotlin.Unit.INSTANCE;
    }
}
