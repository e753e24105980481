// Stands in for the AppLovin SDK's ad interface (not served here); plain.
package com.applovin.sdk;

public interface AppLovinAd {
}
