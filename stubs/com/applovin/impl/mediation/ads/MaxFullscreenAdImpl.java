// Stands in for the AppLovin ad SDK's full-screen ad implementation (no served artifact holds what is called here); plain, does nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void b(b_2 self, g3_2 ad, MaxAd loaded) {
        }

        public static void a(b_2 self, String adUnitId, MaxError error) {
        }
    }
}
