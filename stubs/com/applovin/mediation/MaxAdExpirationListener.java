// Stands in for the AppLovin ad SDK's MaxAdExpirationListener (not served here); plain.
package com.applovin.mediation;

public interface MaxAdExpirationListener {
}
