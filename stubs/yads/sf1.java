// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class sf1 {
    /** Plain: does nothing. */
    public static Object a(sf1 holder, s9_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
