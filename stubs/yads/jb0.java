// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class jb0 {
    /** Plain: does nothing. */
    public static Object a(jb0 holder, kz3 value) {
        return kotlin.Unit.INSTANCE;
    }
}
