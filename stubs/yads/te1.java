// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class te1 {
    /** Plain: does nothing. */
    public static void a(te1 holder, hp value) {
    }
}
