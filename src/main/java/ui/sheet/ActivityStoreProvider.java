/*
 * Returns one of two values from the activity each time it is invoked, picked by the kind fixed at
 * construction: kind 0 gives the activity's ViewModelStore, and any other kind gives its default
 * ViewModel creation extras.
 */
package ui.sheet;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider implements Function0 {
    public final int kind;

    public final FinancialConnectionsSheetNativeActivity activity;

    public ActivityStoreProvider(FinancialConnectionsSheetNativeActivity activity, int idx) {
        this.kind = idx;

        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }

            // Every kind except 0, including negative values, reaches this branch.
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
