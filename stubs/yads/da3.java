// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it has no text, and an action does nothing.
package yads;

public class da3 {
    public static String a(da3 target) {
        return null;
    }

    public static void a(vt3 target) {
    }
}
