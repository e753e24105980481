// Stands in for the ad SDK's app-open ad adapter (minified name) and its outlined load-failure
// callbacks. Plain: no ad is loaded; the failure is only noted on the listener or the adapter.
package com.quarilin.ads.mediation.appopenad;

import java.util.ArrayList;
import java.util.List;

import yads.md2;
import yads.np3;

public class b_2 {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit a(md2 listener, np3 error) {
        listener.steps.add("app open failed " + error.description);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit a(b_2 adapter, np3 error) {
        adapter.steps.add("app open failed " + error.description);
        return kotlin.Unit.INSTANCE;
    }
}
