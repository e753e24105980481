// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 self, String first, String second) {
    }
}
