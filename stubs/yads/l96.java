// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class l96 {
    /** Plain: does nothing. */
    public static Object a(l96 holder, u86 value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: does nothing. */
    public static Object a(l96 holder, g86 value) {
        return kotlin.Unit.INSTANCE;
    }
}
