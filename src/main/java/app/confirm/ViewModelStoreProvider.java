/*
 * Gives an IntentConfirmationChallengeActivity's view-model plumbing to code that expects a
 * Function0.
 */
package app.confirm;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    public final int kind;
    public final IntentConfirmationChallengeActivity activity;

    public ViewModelStoreProvider(IntentConfirmationChallengeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the activity's ViewModelStore. Any other kind yields its default
        // CreationExtras, so a pair of instances with kinds 0 and 1 covers both inputs a
        // view-model lookup needs.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
