// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class g4 {
    /** Plain: does nothing. */
    public static Object a(android.content.Context context, g4 holder) {
        return kotlin.Unit.INSTANCE;
    }
}
