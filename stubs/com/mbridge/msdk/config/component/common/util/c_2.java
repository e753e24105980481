// Stands in for the Mintegral (mbridge) SDK's internal file helper of this name (not served here); plain, does nothing.
package com.mbridge.msdk.config.component.common.util;

public class c_2 {
    public static void c(String first, String second) {
    }
}
