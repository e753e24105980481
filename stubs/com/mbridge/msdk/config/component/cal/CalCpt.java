// Stands in for the Mintegral (mbridge) SDK's internal component of this name (not served here); plain, does nothing.
package com.mbridge.msdk.config.component.cal;

import com.mbridge.msdk.config.manager.callback.c_2;

import java.util.HashMap;

public class CalCpt {
    public static void g(c_2 callback, HashMap<?, ?> values) {
    }
}
