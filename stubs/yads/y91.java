// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class y91 {
    /** Plain: refuses. */
    public static boolean a(String value) {
        return false;
    }
}
