// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
