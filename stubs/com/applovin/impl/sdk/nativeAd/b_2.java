// Stands in for the AppLovin SDK's internal native-ad loader of this name (not served here); plain, does nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
    }
}
