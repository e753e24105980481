// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class yj1 {
    /** Plain: refuses. */
    public static boolean a(java.util.List list) {
        return false;
    }
}
