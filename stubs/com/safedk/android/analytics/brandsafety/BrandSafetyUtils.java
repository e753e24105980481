// Stands in for the SafeDK ad-monitoring SDK's click detection (no registry here serves it).
// Plain: it detects and reports nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
