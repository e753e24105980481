package com.unity3d.ads.core.data.repository;

/** Stands in for the Unity Ads SDK's accelerometer repository (ad SDK); plain: no readings. */
public final class AccelerometerRepository {
    public static Object a() {
        return null;
    }
}
