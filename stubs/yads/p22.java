// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class p22 {
    /** Plain: does nothing. */
    public static Object a(p22 holder, y12 value) {
        return kotlin.Unit.INSTANCE;
    }
}
