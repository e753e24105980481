// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: an event does nothing.
package yads;

public final class rn0 {
    private rn0() {}

    public static void a(cf_2 target, ef_2 event) {
    }
}
