// Stands in for the Vungle ad SDK's bid-token callback (not served here); plain.
package com.vungle.ads;

public interface BidTokenCallback {
}
