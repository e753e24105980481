// Stands in for the AppLovin ad SDK's AppLovinPostbackListener (not served here); plain.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
