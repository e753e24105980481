// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public static void b(a1_2 self, w0_2 ad, Activity activity) {
    }
}
