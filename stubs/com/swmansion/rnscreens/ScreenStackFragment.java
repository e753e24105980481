// Stands in for react-native-screens' stack fragment (npm only): u() dismisses the screen, counted.
package com.swmansion.rnscreens;

public class ScreenStackFragment {
    public int dismissals;

    public void u() {
        dismissals++;
    }
}
