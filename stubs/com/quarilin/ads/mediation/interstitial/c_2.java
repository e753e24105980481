// Stands in for the ad SDK's interstitial ad adapter (minified name) and its outlined load-failure
// callback. Plain: no ad is loaded; the failure is only noted on the adapter.
package com.quarilin.ads.mediation.interstitial;

import java.util.ArrayList;
import java.util.List;

import yads.np3;

public class c_2 {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit a(c_2 adapter, np3 error) {
        adapter.steps.add("interstitial failed " + error.description);
        return kotlin.Unit.INSTANCE;
    }
}
