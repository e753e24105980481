// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ol4 {
    /** Plain: does nothing. */
    public static void a(ol4 holder, x5_2 value) {
    }
    /** Plain: does nothing. */
    public static void a(ol4 holder, pt4 value) {
    }
    /** Plain: does nothing. */
    public static void a(l7 value, ol4 holder) {
    }
}
