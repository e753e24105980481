// Stands in for the AppMetrica analytics SDK's internal class of this name (not served here); plain, gives nothing.
package io.appmetrica.analytics.impl;

public class B0_2 {
    public Object p() {
        return null;
    }
}
