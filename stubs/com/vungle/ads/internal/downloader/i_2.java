// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain.
package com.vungle.ads.internal.downloader;

public class i_2 {
    /** Runs a download step; plain: does nothing. */
    public static void a(i_2 downloader, l_2 request, e listener) {
    }
}
