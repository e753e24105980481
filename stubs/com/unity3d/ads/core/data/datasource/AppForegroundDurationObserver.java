package com.unity3d.ads.core.data.datasource;

/** Stands in for the Unity Ads SDK's foreground duration observer (ad SDK); plain: nothing observed. */
public final class AppForegroundDurationObserver {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
