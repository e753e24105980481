// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class g1_2 {
    public static void b(g1_2 self, h1 listener, CustomTabsSession session) {
    }

    public static void a(g1_2 self, List urls, CustomTabsSession session) {
    }
}
