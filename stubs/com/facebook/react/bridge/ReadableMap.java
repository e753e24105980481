// Stands in for React Native's ReadableMap (react-android is not served here): a map passed
// between JavaScript and native code.
package com.facebook.react.bridge;

public interface ReadableMap {
    String getString(String name);

    int getInt(String name);
}
