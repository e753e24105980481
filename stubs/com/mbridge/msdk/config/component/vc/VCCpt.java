// Stands in for the mbridge ad SDK's internal class of this name (not served here); plain, does nothing.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void q() {
    }
}
