/*
 * Relays touch-exploration state changes from Android's AccessibilityManager to the module,
 * passing the new enabled flag to its update-and-send touch exploration step through ModuleCalls
 * on every callback.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityInfoModule module;

    public TouchExplorationListener(AccessibilityInfoModule module) {
        this.module = module;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        ModuleCalls.call(this.module, "updateAndSendTouchExplorationChangeEvent", z);
    }
}
