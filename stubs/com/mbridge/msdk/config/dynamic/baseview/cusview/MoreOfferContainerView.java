// Stands in for the Mintegral ad SDK's MoreOfferContainerView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView target, View view) {
    }
}
