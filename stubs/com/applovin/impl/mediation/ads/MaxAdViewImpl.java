// Stands in for the AppLovin ad SDK's banner view implementation (no served artifact holds what is called here); plain, does nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i_2;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl self, a_2.a_3 ad, i_2 listener) {
    }
}
