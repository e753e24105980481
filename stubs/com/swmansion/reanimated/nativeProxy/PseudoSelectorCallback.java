// Stands in for react-native-reanimated's PseudoSelectorCallback (npm-only); plain.
package com.swmansion.reanimated.nativeProxy;

public interface PseudoSelectorCallback {
}
