// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain.
package com.vungle.ads.internal.load;

public final class k {
    private k() {
    }

    /** Runs an ad load step; plain: does nothing. */
    public static void a(l_2 loader, com.vungle.ads.internal.model.j3_2 advertisement, com.vungle.ads.internal.network.o call) {
    }

    /** Plain: does nothing. */
    public static void a(l_2 loader, Throwable error) {
    }
}
