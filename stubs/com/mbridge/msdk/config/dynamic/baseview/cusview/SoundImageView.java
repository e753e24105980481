// Stands in for the Mintegral ad SDK's SoundImageView (not served here); plain: its click handler does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class SoundImageView {
    public static void a(SoundImageView target, View view) {
    }
}
