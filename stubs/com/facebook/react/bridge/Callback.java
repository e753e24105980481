// Stands in for React Native's bridge Callback (react-android is not served here): a JavaScript
// function handed to native code.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
