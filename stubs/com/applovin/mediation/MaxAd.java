// Stands in for the AppLovin ad SDK's MaxAd (not served here); plain.
package com.applovin.mediation;

public interface MaxAd {
}
