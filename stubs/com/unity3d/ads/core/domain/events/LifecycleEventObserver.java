// Stands in for the Unity Ads SDK's lifecycle event observer (an ad SDK no registry here serves)
// and its outlined failure callback. Plain: it only notes the failure.
package com.unity3d.ads.core.domain.events;

import java.util.ArrayList;
import java.util.List;

public class LifecycleEventObserver {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit a(LifecycleEventObserver observer, Throwable error) {
        observer.steps.add("failed " + error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
