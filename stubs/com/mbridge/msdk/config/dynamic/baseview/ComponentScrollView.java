// Stands in for the Mintegral ad SDK's ComponentScrollView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentScrollView {
    public static void a(ComponentScrollView target, View view) {
    }
}
