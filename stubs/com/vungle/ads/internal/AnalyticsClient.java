// Stands in for the ad SDK's analytics client (its outlined flush step). Plain: it sends nothing
// and only notes the step on the service.
package com.vungle.ads.internal;

import com.vungle.ads.internal.executor.j;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    /** The step without a service; plain: does nothing. */
    public static void a() {
    }

    public static void a(j service) {
        service.steps.add("analytics");
    }

    /** Reports an SDK error; plain: sends nothing. */
    public static void b(com.vungle.ads.internal.protos.Sdk.SDKError.Reason reason, String message, com.vungle.ads.internal.util.t executor) {
    }
}
