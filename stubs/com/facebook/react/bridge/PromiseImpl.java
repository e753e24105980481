// Stands in for React Native's PromiseImpl (react-android is not served here): settles a promise
// by calling its resolve callback with the value or its reject callback with a map holding
// "code" and "message".
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
    private final Callback resolve;
    private final Callback reject;

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolve = resolve;
        this.reject = reject;
    }

    @Override
    public void resolve(Object value) {
        if (resolve != null) {
            resolve.invoke(value);
        }
    }

    @Override
    public void reject(String code, String message) {
        if (reject != null) {
            WritableNativeMap error = new WritableNativeMap();
            error.putString("code", code);
            error.putString("message", message);
            reject.invoke(error);
        }
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, throwable.getMessage());
    }
}
