// Stands in for the Unity Ads SDK's ad revenue observer (an ad SDK no registry here serves) and its
// outlined failure callback. Plain: it reports nothing and only notes the failure.
package com.unity3d.ads.core.domain.events;

import java.util.ArrayList;
import java.util.List;

public class AdRevenueObserver {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit a(AdRevenueObserver observer, Throwable error) {
        observer.steps.add("failed " + error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
