// Stands in for the AppLovin SDK's shaded copy of okhttp (not served here); plain.
package com.applovin.shadow.okhttp3.internal;

public final class Util {
    /** The listener itself, for any call. */
    public static com.applovin.shadow.okhttp3.EventListener a(com.applovin.shadow.okhttp3.EventListener listener, com.applovin.shadow.okhttp3.Call call) {
        return listener;
    }
}
