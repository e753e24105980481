// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain.
package com.applovin.impl;

public class t7_2 {
    public static void c() {
    }
}
