// Stands in for react-native-reanimated's PseudoSelectorManager (npm-only); plain, does nothing.
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;

import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;

public class PseudoSelectorManager {
    public static void a(PseudoSelectorManager self, View view, PseudoSelectorCallback callback) {
    }

    public static void f(PseudoSelectorManager self, int numberOfFingers, int tag, PseudoSelectorCallback callback) {
    }
}
