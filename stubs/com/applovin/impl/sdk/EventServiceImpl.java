// Stands in for the AppLovin ad SDK's event service (not served here). Plain: it tracks nothing.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, String event, Map parameters, boolean flag) {
    }
}
