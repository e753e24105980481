// Stands in for the mbridge ad SDK's bid-report sender of this name (not served here); plain, does nothing.
package com.mbridge.msdk.mbbid.common.report;

public class a_2 {
    public static void a(String adUnitId, int eventType, String eventName, long timestamp) {
    }
}
