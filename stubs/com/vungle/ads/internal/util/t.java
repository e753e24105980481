// Stands in for the Vungle ad SDK's internal class of this name (not served here): its thread pool; plain.
package com.vungle.ads.internal.util;

public class t {
}
