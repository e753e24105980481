// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class mx3 {
    /** Plain: does nothing. */
    public static void a(mx3 holder, x5_2 value) {
    }
    /** Plain: does nothing. */
    public static void a(mx3 holder, kw3 value) {
    }
}
