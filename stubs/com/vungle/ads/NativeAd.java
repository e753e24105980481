// Stands in for the Vungle ad SDK's NativeAd (not served here); plain: its click handler does nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd target, View view) {
    }
}
