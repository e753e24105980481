// Stands in for the Vungle ad SDK's ad presenter o1_2 (not served here); plain.
package com.vungle.ads.internal;

public class o1_2 {
}
