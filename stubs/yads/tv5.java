// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class tv5 {
    /** Plain: does nothing. */
    public static Object a(m54 holder, Object callback) {
        return kotlin.Unit.INSTANCE;
    }
}
