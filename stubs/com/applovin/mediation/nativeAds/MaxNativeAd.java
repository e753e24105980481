// Stands in for the AppLovin ad SDK's MaxNativeAd (not served here); plain.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
