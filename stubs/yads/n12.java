// Stands in for the Yandex ad SDK's internal error handler of this name (not served here); plain: an error does nothing.
package yads;

public class n12 {
    public static void a(n12 target, Exception exception) {
    }
}
