// Stands in for the Mintegral ad SDK's ComponentLinearLayout (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentLinearLayout {
    public static void a(ComponentLinearLayout target, View view) {
    }
}
