// Stands in for react-native-pager-view's view manager (npm-only); plain, does nothing.
package com.reactnativepagerview;

import Y7.a_2;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.uimanager.O_2;

public class PagerViewViewManager {
    public static void a(ViewPager2 pager, O_2 view, a_2 adapter) {
    }
}
