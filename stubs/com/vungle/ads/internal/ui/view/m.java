// Stands in for the Vungle ad SDK's m (not served here); plain: its click handler does nothing.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class m {
    public static void a(m target, View view) {
    }
}
