// Stands in for the AppLovin SDK's native ad (not served here); plain.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
