// Stands in for the AppLovin ad SDK's MaxAdListener (not served here); plain.
package com.applovin.mediation;

public interface MaxAdListener {
}
