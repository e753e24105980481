/*
 * Enumerates four ad formats: banner, interstitial, rewarded and native.
 */
package com.quarilin.ads.quality.base.model.configuration

public enum class AdQualityVerifierAdType {

    BANNER,

    INTERSTITIAL,

    REWARDED,

    NATIVE
}
