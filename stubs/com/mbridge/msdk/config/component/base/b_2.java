// Stands in for the mbridge ad SDK's internal class of this name (not served here); plain.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
