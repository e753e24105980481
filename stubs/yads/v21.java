// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class v21 {
    /** Plain: does nothing. */
    public static Object a(vg1 holder, dv0 value) {
        return kotlin.Unit.INSTANCE;
    }
}
