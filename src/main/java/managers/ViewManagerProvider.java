package managers;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;

import javax.inject.Provider;

/** Makes the view manager that kind names, on demand: 2 is the debugging overlay's. */
public final class ViewManagerProvider implements Provider<NativeModule> {
    public final int kind;

    public ViewManagerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public NativeModule get() {
        if (kind == 2) {
            return new DebuggingOverlayManager();
        }
        throw new IllegalArgumentException("No view manager of kind " + kind);
    }
}
