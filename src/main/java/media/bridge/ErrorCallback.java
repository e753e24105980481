/*
 * Reject side of the kind 0 promise: reads "code" and "message" from the first argument map and
 * forwards both to the module's resultHandler.notifyError.
 */
package media.bridge;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;

public final class ErrorCallback implements Callback {
    public final MediaModule module;

    public ErrorCallback(MediaModule mediaModule) {
        this.module = mediaModule;
    }

    @Override // com.facebook.react.bridge.Callback
    public final void invoke(Object[] args) {
        // getClass() throws early if module is null.
        this.module.getClass();
        // The cast requires args[0] to be a WritableNativeMap; any other type throws
        // ClassCastException before notifyError is reached.
        ReadableNativeMap errorMap = (WritableNativeMap) args[0];
        this.module.resultHandler.notifyError(errorMap.getString("code"), errorMap.getString("message"));
    }
}
