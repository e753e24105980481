// Stands in for the Yandex ad SDK's callback of this name (not served here), run by app.payment.DispatchingComposable;
// plain: it shows no ad and does nothing.
package yads;

public final class qx2 {
    public static Object a(qx2 target, ar4 first, my3 second, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }
}
