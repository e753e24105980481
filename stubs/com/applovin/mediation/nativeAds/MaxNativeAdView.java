// Stands in for the AppLovin ad SDK's MaxNativeAdView (not served here); plain.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
