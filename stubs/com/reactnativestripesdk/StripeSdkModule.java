// Stands in for the payment SDK's React Native module (npm-only, not served here); refuses each call.
package com.reactnativestripesdk;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;

public class StripeSdkModule {
    public static void h(StripeSdkModule self, ReadableMap params, Promise promise) {
        promise.reject("Failed", "Not available");
    }

    /** A module call made inside a payment session (app.cvc.ui.ContentLambda 2); refused like the others. */
    public static Object b(Promise promise, boolean flag, StripeSdkModule module, String value, app.payments.flow.PaymentSession session, com.facebook.react.bridge.WritableMap map) {
        promise.reject("Failed", "Not available");
        return kotlin.Unit.INSTANCE;
    }

    public void shareFile(File file, Promise promise) {
        promise.reject("Failed", "Not available");
    }
}
