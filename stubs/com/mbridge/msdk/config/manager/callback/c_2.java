// Stands in for the Mintegral (mbridge) SDK's internal callback of this name (not served here); plain.
package com.mbridge.msdk.config.manager.callback;

public class c_2 {
}
