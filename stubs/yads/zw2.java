// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class zw2 {
    /** Plain: does nothing. */
    public static void c() {
    }
}
