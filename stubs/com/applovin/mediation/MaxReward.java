// Stands in for the AppLovin ad SDK's MaxReward (not served here); plain.
package com.applovin.mediation;

public interface MaxReward {
}
