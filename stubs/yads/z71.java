// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class z71 {
    /** Plain: refuses. */
    public static boolean a(long value) {
        return false;
    }
    /** Plain: refuses. */
    public static boolean b(long value) {
        return false;
    }
    /** Plain: refuses. */
    public static boolean c(long value) {
        return false;
    }
}
