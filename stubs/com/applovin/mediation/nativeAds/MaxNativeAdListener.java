// Stands in for the AppLovin ad SDK's MaxNativeAdListener (not served here); plain.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdListener {
}
