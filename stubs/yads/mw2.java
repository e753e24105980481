// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: its action does nothing.
package yads;

public final class mw2 {
    private mw2() {}

    public static void b(rp target) {
    }
}
