/*
 * View binding that exposes the FrameLayout passed at construction as its root view, and getRoot
 * returns it on every call.
 */
package app.paymentsheet.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PrimaryButtonBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public PrimaryButtonBinding(FrameLayout frameLayout, PrimaryButton primaryButton) {
        this.rootLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
