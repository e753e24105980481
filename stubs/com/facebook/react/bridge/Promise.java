// Stands in for React Native's bridge Promise (react-android is not served here): the JavaScript
// promise a native module method settles.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);
}
