// Stands in for the ad SDK's analytics client (its outlined flush step). Plain: it sends nothing
// and only notes the step on the service.
package com.vungle.ads.internal;

import com.vungle.ads.internal.executor.j;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void a(j service) {
        service.steps.add("analytics");
    }
}
