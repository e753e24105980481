// Stands in for the mbridge ad SDK's internal class of this name (not served here); plain, does nothing.
package com.mbridge.msdk.config.component.info;

import com.mbridge.msdk.config.component.base.b_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class InfoCpt {
    public static void h(InfoCpt self, AtomicBoolean done, b_2 callback) {
    }
}
