/*
 * Stand-in for the payment SDK's primary button View (the SDK isn't served at the version the app
 * names): a plain FrameLayout that keeps the processing state it is given and whether it is enabled (g).
 */
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.FrameLayout;

import app.billing.ProcessingState;

public class PrimaryButton extends FrameLayout {
    /** The button's ready state, as a marker the callers name. */
    public static final Object q_2 = new Object();

    /** The state last set; null for none. */
    public ProcessingState state;

    /** Whether the button is enabled. */
    public boolean g = true;

    public PrimaryButton(Context context) {
        super(context);
    }

    /** Shows state (null: none). */
    public void c(ProcessingState state) {
        this.state = state;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        g = enabled;
    }
}
