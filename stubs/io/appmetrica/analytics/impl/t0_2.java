// Stands in for the AppMetrica analytics SDK's internal class of this name (not served here); plain, does nothing.
package io.appmetrica.analytics.impl;

public class t0_2 {
    public static void e() {
    }
}
