// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: its action does nothing.
package yads;

public class cb4 {
    public static void b(cb4 target) {
    }
}
