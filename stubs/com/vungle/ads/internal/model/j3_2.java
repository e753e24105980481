// Stands in for the Vungle ad SDK's internal class of this name (not served here); plain.
package com.vungle.ads.internal.model;

public class j3_2 {
}
