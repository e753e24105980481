// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class z32 {
    /** Plain: does nothing. */
    public static void a(zi3 holder, hf4 event) {
    }

    /** Plain: does nothing. */
    public void a(d42 value) {
    }

    /** Plain: does nothing. */
    public static void a(ui3 holder, int value, hf4 event) {
    }

    /** Plain: does nothing. */
    public static void a(hf4 event) {
    }
}
