// Stands in for the Mintegral ad SDK's ComponentGridView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentGridView {
    public static void a(ComponentGridView target, View view) {
    }
}
