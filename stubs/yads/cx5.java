// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: its action does nothing.
package yads;

public class cx5 {
    public static void a(cx5 target) {
    }
}
