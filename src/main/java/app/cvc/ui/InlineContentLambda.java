package app.cvc.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import cvc.CvcAction;
import cvc.CvcViewModel;

import kotlin.jvm.functions.Function0;

/** The CVC sheet's callbacks on its activity: kind 2, the sheet dismissed (back), tells the view model Back. */
public final class InlineContentLambda implements Function0 {
    public final CvcRecollectionActivity activity;
    public final int kind;

    public InlineContentLambda(CvcRecollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) throw new IllegalStateException("No callback of kind " + kind);
        ((CvcViewModel) activity.l.getValue()).handleViewAction(CvcAction.Back.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
