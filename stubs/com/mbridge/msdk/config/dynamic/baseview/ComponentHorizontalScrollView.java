// Stands in for the Mintegral ad SDK's ComponentHorizontalScrollView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView target, View view) {
    }
}
