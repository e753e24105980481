/*
 * No-argument supplier bound to one activity: type 0 returns its ViewModelStore, and every other
 * type returns its default CreationExtras. Both are fetched from the activity again on each
 * invoke.
 */
package bacs.mandate;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

public final class ViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final BacsMandateConfirmationActivity activity;

    public ViewModelStoreProvider(BacsMandateConfirmationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
