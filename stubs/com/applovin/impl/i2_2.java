// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import java.util.List;

public class i2_2 {
    public static void b(i2_2 self, h2_2 item, List items) {
    }
}
