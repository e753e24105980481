/*
 * Gives code that takes a Function0 either the view model store or the default creation extras of
 * a PassiveChallengeActivity, chosen by kind.
 */
package app.teldato;

import com.stripe.android.challenge.passive.PassiveChallengeActivity;

public final class TeldaToStoreProvider implements kotlin.jvm.functions.Function0 {
    // 0 returns the view model store, anything else the default creation extras.
    public final int kind;
    public final PassiveChallengeActivity activity;

    public TeldaToStoreProvider(PassiveChallengeActivity stripe3DS2Activity, int kind) {
        this.kind = kind;
        this.activity = stripe3DS2Activity;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negative values included, returns the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
