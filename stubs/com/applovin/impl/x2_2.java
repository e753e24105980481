// Stands in for the AppLovin ad SDK's listener-call helper (obfuscated internals, in no served
// artifact). Plain: it calls no listener.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class x2_2 {
    public static void H(boolean flag, MaxAdExpirationListener listener, MaxAd expired, MaxAd reloaded) {
    }

    public static void d(boolean flag, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
    }

    public static void J(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
    }

    public static void G(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
    }

    public static void K(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
    }

    public static void p(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    }
}
