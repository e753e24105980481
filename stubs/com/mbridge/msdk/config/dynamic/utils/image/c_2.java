// Stands in for the Mintegral ad SDK's image click helper (not served here); plain: does nothing.
package com.mbridge.msdk.config.dynamic.utils.image;

import android.view.View;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;

public class c_2 {
    public static void b(ComponentImageView target, View view) {
    }
}
