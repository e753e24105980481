// Stands in for the Mintegral ad SDK's ComponentFrameLayout (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentFrameLayout {
    public static void a(ComponentFrameLayout target, View view) {
    }
}
