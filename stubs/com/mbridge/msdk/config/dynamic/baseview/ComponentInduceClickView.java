// Stands in for the Mintegral ad SDK's ComponentInduceClickView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentInduceClickView {
    public static void a(ComponentInduceClickView target, View view) {
    }
}
