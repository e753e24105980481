// Stands in for the payment SDK's PrimaryButton view (com.stripe.android beyond what is served):
// plain, the sheet's primary button as a FrameLayout.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public PrimaryButton(Context context) {
        super(context);
    }
}
