// Stands in for the payment SDK's card-brand view (not served at the version the app names): a
// frame holding the brand-choice popup (e) that the app's click handler opens and closes.
package com.stripe.android.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

public class CardBrandView extends FrameLayout {
    public final ListPopupWindow e;

    public CardBrandView(Context context) {
        super(context);
        e = new ListPopupWindow(context);
        e.setAnchorView(this);
    }
}
