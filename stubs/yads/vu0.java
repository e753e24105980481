// Stands in for the Yandex ad SDK's internal provider of this name (not served here); plain: provides nothing.
package yads;

public final class vu0 {
    private vu0() {
    }

    /** Plain: provides nothing. */
    public static Object a() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object b() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object c() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object d() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object e() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object f() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object g() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object h() {
        return null;
    }
    /** Plain: provides nothing. */
    public static Object i() {
        return null;
    }
}
