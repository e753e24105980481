// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it transforms nothing.
package yads;

public final class zr1 {
    private zr1() {
    }

    /** Plain: returns Unit. */
    public static Object a(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object b(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object c(Object value) {
        return kotlin.Unit.INSTANCE;
    }

    /** Plain: refuses. */
    public static boolean a(long value) {
        return false;
    }
}
