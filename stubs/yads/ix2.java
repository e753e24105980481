// Stands in for the Yandex ad SDK's callback of this name (not served here), run by app.payment.DispatchingComposable;
// plain: it shows no ad and does nothing.
package yads;

public final class ix2 {
    public static Object a(ix2 target, ar4 first, my3 second, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }
}
