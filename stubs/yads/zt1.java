// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it transforms nothing.
package yads;

public final class zt1 {
    private zt1() {
    }

    /** Plain: returns Unit. */
    public static Object a(String value) {
        return kotlin.Unit.INSTANCE;
    }
}
