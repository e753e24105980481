/*
 * Reads the client secret or the return URL from a PaymentLauncherState on every call, chosen by
 * kind. This lets providers take the value as a Function0 without reading it up front.
 */
package app.paymentlauncher;

public final class PaymentStateSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the client secret, anything else the return URL.
    public final int kind;
    public final PaymentLauncherState state;

    public PaymentStateSupplier(PaymentLauncherState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.getClientSecret();
            default:
                return this.state.getReturnUrl();
        }
    }
}
