package com.unity3d.ads.core.domain;

/** Stands in for the Unity Ads SDK's ad-viewer invocation handler (ad SDK); plain: handles nothing. */
public final class HandleInvocationsFromAdViewer {
    public static Object H() {
        return null;
    }

    public static Object m() {
        return null;
    }
}
