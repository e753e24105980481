// Stands in for React Native's ReadableNativeMap (react-android is not served here; the real one
// lives in native memory): a map held in Java.
package com.facebook.react.bridge;

import java.util.HashMap;

public class ReadableNativeMap implements ReadableMap {
    protected final HashMap<String, Object> values = new HashMap<>();

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public int getInt(String name) {
        return (Integer) values.get(name);
    }
}
