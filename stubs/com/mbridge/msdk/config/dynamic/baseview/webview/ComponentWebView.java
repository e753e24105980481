// Stands in for the Mintegral ad SDK's ComponentWebView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView target, View view) {
    }
}
