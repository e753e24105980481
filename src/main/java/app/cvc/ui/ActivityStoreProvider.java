package app.cvc.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

/**
 * Supplies the activity's view model store (kind 0) or its default view model
 * creation extras (any other kind).
 */
public final class ActivityStoreProvider implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CvcRecollectionActivity activity;

    public ActivityStoreProvider(CvcRecollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store; 1 and every other value give the creation extras, so an unknown
        // kind never throws.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
