// Stands in for the Unity Ads SDK's cached Firebase id source (an ad SDK no registry here serves)
// and its outlined failure callback. Plain: it only notes the failure.
package com.unity3d.ads.core.data.datasource;

import java.util.ArrayList;
import java.util.List;

public class CachedFIdDataSource {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit a(CachedFIdDataSource source, Throwable error) {
        source.steps.add("failed " + error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
