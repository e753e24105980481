// Stands in for the payment SDK's React Native module (npm-only, not served here); refuses each call.
package com.reactnativestripesdk;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;

public class StripeSdkModule {
    public static void h(StripeSdkModule self, ReadableMap params, Promise promise) {
        promise.reject("Failed", "Not available");
    }

    public void shareFile(File file, Promise promise) {
        promise.reject("Failed", "Not available");
    }
}
