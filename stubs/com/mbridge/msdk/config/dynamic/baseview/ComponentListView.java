// Stands in for the Mintegral ad SDK's ComponentListView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentListView {
    public static void a(ComponentListView target, View view) {
    }
}
