// Stands in for the AppLovin ad SDK's MaxError (not served here); plain.
package com.applovin.mediation;

public interface MaxError {
}
