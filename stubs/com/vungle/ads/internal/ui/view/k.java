// Stands in for the Vungle ad SDK's view click helper k (not served here); plain: does nothing.
package com.vungle.ads.internal.ui.view;

import android.view.View;
import com.vungle.ads.internal.o1_2;

public class k {
    public static void a(o1_2 target, View view) {
    }
}
