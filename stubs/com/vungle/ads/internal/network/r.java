// Stands in for the Vungle ad SDK's network client (minified name; the SDK is not served here). Plain:
// its queued callback sends nothing.
package com.vungle.ads.internal.network;

public class r {
    public static void a(r client, q request, String url, boolean flag) {
    }
}
