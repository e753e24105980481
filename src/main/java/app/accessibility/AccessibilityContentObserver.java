/*
 * Watches for a content change and, when notified, asks the accessibility module through
 * ModuleCalls to refresh and send one setting's change event: reduce motion when kind is 0, high
 * text contrast for any other kind. The event goes out only while the module's context reports an
 * active React instance.
 */
package app.accessibility;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class AccessibilityContentObserver extends ContentObserver {
    public final int kind;
    public final AccessibilityInfoModule module;

    public AccessibilityContentObserver(AccessibilityInfoModule module, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void onChange(boolean z) {
        // Both branches forward with a null Uri, so every change, whatever the kind, runs the
        // two-argument overload below.
        switch (this.kind) {
            case 0:
                onChange(z, null);
                return;
            default:
                onChange(z, null);
                return;
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 0:
                AccessibilityInfoModule accessibilityInfoModule = this.module;
                // Without an active React instance the change is dropped, not kept for later.
                if (ModuleCalls.context(accessibilityInfoModule).hasActiveReactInstance()) {
                    ModuleCalls.call(accessibilityInfoModule, "updateAndSendReduceMotionChangeEvent");
                    return;
                }
                return;
            default:
                AccessibilityInfoModule accessibilityInfoModule2 = this.module;
                if (ModuleCalls.context(accessibilityInfoModule2).hasActiveReactInstance()) {
                    ModuleCalls.call(accessibilityInfoModule2, "updateAndSendHighTextContrastChangeEvent");
                    return;
                }
                return;
        }
    }
}
