// Stands in for the Yandex ad SDK's internal provider of this name (not served here); plain: provides nothing.
package yads;

public final class zy1 {
    private zy1() {
    }

    /** Plain: provides nothing. */
    public static Object a(kotlinx.coroutines.CoroutineScope scope) {
        return null;
    }
}
