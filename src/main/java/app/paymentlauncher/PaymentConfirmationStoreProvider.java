/*
 * Gives code that takes a Function0 either the view model store or the default view model creation
 * extras of a PaymentLauncherConfirmationActivity, chosen by kind.
 */
package app.paymentlauncher;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

public final class PaymentConfirmationStoreProvider implements kotlin.jvm.functions.Function0 {
    // 0 returns the view model store, anything else the default creation extras.
    public final int kind;
    public final PaymentLauncherConfirmationActivity activity;

    public PaymentConfirmationStoreProvider(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity, int kind) {
        this.kind = kind;
        this.activity = paymentLauncherConfirmationActivity;
    }

    @Override
    public final Object invoke() {
        // Each call reads from the activity again, so nothing is cached here.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
