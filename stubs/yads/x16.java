// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class x16 {
    /** Plain: does nothing. */
    public static void a(android.view.ViewGroup parent, android.view.View child) {
    }
}
