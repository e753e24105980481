// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class p96 {
    /** Plain: does nothing. */
    public static Object a(p96 holder, u86 value) {
        return kotlin.Unit.INSTANCE;
    }
}
