// Stands in for the mbridge ad SDK's internal class of this name (not served here); plain, does nothing.
package com.mbridge.msdk.config.component.common.util;

public class d {
    public static void c(String first, String second, String third) {
    }

    public static void d() {
    }
}
