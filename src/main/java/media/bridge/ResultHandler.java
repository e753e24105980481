/*
 * Wraps one React Native Promise and settles it: notifySuccess resolves it with a result map,
 * while notifyError and notifyFailure reject it with a code and either a message or a throwable.
 */
package media.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

/** Settles the JavaScript promise of the media module's current call. */
public final class ResultHandler {
    private final Promise promise;

    public ResultHandler(Promise promise) {
        this.promise = promise;
    }

    public void notifySuccess(WritableNativeMap result) {
        promise.resolve(result);
    }

    public void notifyError(String code, String message) {
        promise.reject(code, message);
    }

    public void notifyFailure(String code, Throwable error) {
        promise.reject(code, error);
    }
}
