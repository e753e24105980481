// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it transforms nothing.
package yads;

public final class za1 {
    private za1() {
    }

    /** Plain: returns Unit. */
    public static Object b(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object c(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object d(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object e(Object value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: returns Unit. */
    public static Object f(Object value) {
        return kotlin.Unit.INSTANCE;
    }

    /** Plain: refuses. */
    public static boolean a(double value) {
        return false;
    }

    /** Plain: refuses. */
    public static boolean a(long value) {
        return false;
    }

    /** Plain: refuses. */
    public static boolean b(long value) {
        return false;
    }

    /** Plain: refuses. */
    public static boolean a(java.util.List list) {
        return false;
    }
}
