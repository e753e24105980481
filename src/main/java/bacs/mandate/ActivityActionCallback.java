package bacs.mandate;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

/**
 * Sends the sheet's own events to the activity's view model through ActionInvoker: kind 1 is the
 * top bar's close button (CloseEvent), kind 3 the sheet dismissed by a swipe or a scrim tap
 * (BackEvent).
 */
public final class ActivityActionCallback implements Function0 {
    public final BacsMandateConfirmationActivity activity;
    public final int kind;

    public ActivityActionCallback(BacsMandateConfirmationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DiscoverReadersCall viewModel = (DiscoverReadersCall) activity.l.getValue();
        return new ActionInvoker(kind == 1 ? 1 : 0, event -> {
            viewModel.handle((BacsEvent) event);
            return kotlin.Unit.INSTANCE;
        }).invoke();
    }
}
