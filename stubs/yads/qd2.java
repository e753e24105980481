// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: its action does nothing.
package yads;

public final class qd2 {
    private qd2() {}

    public static void a(v2_2 target) {
    }
}
