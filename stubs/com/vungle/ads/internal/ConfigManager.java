// Stands in for the ad SDK's config manager (its two outlined callbacks). Plain: nothing is fetched
// or applied; each callback notes on the downloader which one ran, with the values.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.u_2;

import java.util.Map;

public final class ConfigManager {
    private ConfigManager() {
    }

    public static void a(u_2 downloader, Map configValues) {
        downloader.steps.add("downloader-first " + configValues);
    }

    public static void a(Map configValues, u_2 downloader) {
        downloader.steps.add("values-first " + configValues);
    }
}
