// Stands in for the Mintegral ad SDK's ComponentButton (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentButton {
    public static void a(ComponentButton target, View view) {
    }
}
