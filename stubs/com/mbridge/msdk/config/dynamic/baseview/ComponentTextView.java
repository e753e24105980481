// Stands in for the Mintegral ad SDK's ComponentTextView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentTextView {
    public static void a(ComponentTextView target, View view) {
    }
}
