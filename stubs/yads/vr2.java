// Stands in for the Yandex ad SDK's internal provider of this name (not served here); plain: provides nothing.
package yads;

public final class vr2 {
    private vr2() {
    }

    /** Plain: provides nothing. */
    public static Object a() {
        return null;
    }
}
