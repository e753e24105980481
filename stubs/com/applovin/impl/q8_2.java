// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

public class q8_2 {
    public static void d(q8_2 self, e request, AppLovinPostbackListener listener) {
    }
}
