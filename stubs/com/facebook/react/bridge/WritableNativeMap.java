// Stands in for React Native's WritableNativeMap (react-android is not served here; the real one
// lives in native memory): a map native code fills for JavaScript.
package com.facebook.react.bridge;

public class WritableNativeMap extends ReadableNativeMap {
    public void putInt(String name, int value) {
        values.put(name, value);
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }
}
