// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain.
package com.vungle.ads.internal.load;

public class l_2 {
}
