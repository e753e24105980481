// Stands in for the Vungle ad SDK's network request (minified name; the SDK is not served here); plain.
package com.vungle.ads.internal.network;

public class q {
}
