/*
 * Supplies, on each invoke, either the PollingActivity's view-model store or its default
 * view-model creation extras, chosen by the case number fixed at construction.
 */
package app.compose;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

public final class ActivityStoreProvider implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public final PollingActivity activity;

    public ActivityStoreProvider(final PollingActivity activity, final int caseId) {
        super();

        this.caseId = caseId;

        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object creationExtras;
        int caseId = this.caseId;

        // Case 0 yields the store; every other case number, negative ones included, falls to the
        // creation extras.
        switch (caseId) {
            case 0:
                creationExtras = activity.getViewModelStore();
                break;

            default:
                creationExtras = activity.getDefaultViewModelCreationExtras();
                break;
        }

        return creationExtras;
    }
}
