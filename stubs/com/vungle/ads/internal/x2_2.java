// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain: does nothing.
package com.vungle.ads.internal;

public final class x2_2 {
    private x2_2() {
    }

    /** Plain: does nothing. */
    public static void a(com.vungle.ads.BidTokenCallback callback, kotlin.Lazy tokenSource) {
    }
}
