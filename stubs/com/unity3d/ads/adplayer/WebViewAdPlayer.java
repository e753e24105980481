package com.unity3d.ads.adplayer;

/** Stands in for the Unity Ads SDK's web view ad player (ad SDK); plain: no player state. */
public final class WebViewAdPlayer {
    /** Its outlined default value; plain: none. */
    public static Object g() {
        return null;
    }

    /** Its outlined flag-taking defaults (a, k, d); plain: no player state. */
    public static Object a(boolean flag) {
        return null;
    }

    public static Object k(boolean flag) {
        return null;
    }

    public static Object d(boolean flag) {
        return null;
    }
}
