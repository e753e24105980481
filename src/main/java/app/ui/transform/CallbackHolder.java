/*
 * Static slot for a pending frame callback, which FrameCallbackTask kind 0 resets to null after it
 * runs.
 */
package app.ui.transform;

public abstract class CallbackHolder {
    public static FrameCallbackTask pendingCallback = null;
}
