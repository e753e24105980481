// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.l_2;

public class q7_2 {
    public static void b(l_2 sdk, String name, b_2 ad) {
    }
}
