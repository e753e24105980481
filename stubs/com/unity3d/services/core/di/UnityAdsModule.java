// Stands in for the Unity Ads SDK's dependency module (an ad SDK no registry here serves) and its
// outlined failure callback. Plain: the failure is only kept as a diagnostic event.
package com.unity3d.services.core.di;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

public final class UnityAdsModule {
    private UnityAdsModule() {
    }

    public static kotlin.Unit b(DiagnosticEventRepository repository, Throwable error) {
        repository.events.add("failed " + error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
