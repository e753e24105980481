// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class nl4 {
    /** Plain: does nothing. */
    public static void a(w4_2 value, nl4 holder) {
    }
    /** Plain: does nothing. */
    public static void a(nl4 holder, gu4 value) {
    }
}
