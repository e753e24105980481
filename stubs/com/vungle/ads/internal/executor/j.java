// Stands in for the ad SDK's executor service (minified name) and its outlined steps. Plain: it runs
// no work and only notes which step was asked for.
package com.vungle.ads.internal.executor;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final List<String> steps = new ArrayList<>();

    public static void a(j service) {
        service.steps.add("a");
    }

    public static void b(j service) {
        service.steps.add("b");
    }

    public static void c(j service) {
        service.steps.add("c");
    }
}
