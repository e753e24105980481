// Stands in for the Mintegral ad SDK's ComponentRelativeLayout (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentRelativeLayout {
    public static void a(ComponentRelativeLayout target, View view) {
    }
}
