// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class mp {
    /** Plain: does nothing. */
    public static void a(mp holder, x5_2 value) {
    }
    /** Plain: does nothing. */
    public static void a(mp holder, w4_2 value) {
    }
}
