// Stands in for the Yandex ad SDK's internal provider of this name (not served here); plain: provides nothing.
package yads;

public final class wj2 {
    private wj2() {
    }

    /** Plain: provides nothing. */
    public static Object b() {
        return null;
    }
}
