// Stands in for the AppLovin ad SDK's MaxRewardedAdListener (not served here); plain.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
}
