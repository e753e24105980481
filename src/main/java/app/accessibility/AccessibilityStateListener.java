/*
 * Relays accessibility-service state changes from Android's AccessibilityManager to the module,
 * passing the new enabled flag to its update-and-send accessibility service step through
 * ModuleCalls on every callback.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityInfoModule module;

    public AccessibilityStateListener(AccessibilityInfoModule module) {
        this.module = module;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        ModuleCalls.call(this.module, "updateAndSendAccessibilityServiceChangeEvent", z);
    }
}
