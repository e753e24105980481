/*
 * Feeds accessibility changes through TouchExplorationListener, AccessibilityStateListener and
 * AccessibilityContentObserver into a real AccessibilityInfoModule, and reads the device events it
 * emits from a recording context. A repeated touch exploration value is not sent twice. While the
 * context reports no active instance, the observers emit nothing. Once it is active again, reduce
 * motion and high text contrast are reported from the system settings written beforehand.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityListenersTest {
    /** A React context whose instance is active or not, keeping the device events the module sends to JS. */
    static final class JsContext extends BridgeReactContext {
        /**
         * Set by the test to make the module see an inactive instance.
         */
        boolean active = true;
        final List<String> events = new ArrayList<>();

        JsContext(Application app) {
            super(app);
        }

        @Override
        public boolean hasActiveReactInstance() {
            return active;
        }

        @Override
        public void emitDeviceEvent(String name, Object data) {
            // Each event is stored as name=data, so the expected lists compare plain strings.
            events.add(name + "=" + data);
        }
    }

    @Test
    public void changesReachTheModuleWhichSendsThemToJs() {
        Application app = RuntimeEnvironment.getApplication();
        JsContext context = new JsContext(app);
        AccessibilityInfoModule module = new AccessibilityInfoModule(context);

        // The second identical true change is not resent, leaving one touch exploration event.
        new TouchExplorationListener(module).onTouchExplorationStateChanged(true);
        new TouchExplorationListener(module).onTouchExplorationStateChanged(true);
        new AccessibilityStateListener(module).onAccessibilityStateChanged(true);
        new AccessibilityStateListener(module).onAccessibilityStateChanged(false);
        assertEquals(List.of("touchExplorationDidChange=true", "accessibilityServiceDidChange=true",
                "accessibilityServiceDidChange=false"), context.events);

        context.events.clear();
        // A zero transition animation scale and high text contrast set to 1 are the values behind
        // the two events expected at the end.
        Settings.Global.putFloat(app.getContentResolver(), "transition_animation_scale", 0f);
        Settings.Secure.putInt(app.getContentResolver(), "high_text_contrast_enabled", 1);
        context.active = false;
        // With the instance inactive, neither observer kind emits, so the list stays empty.
        new AccessibilityContentObserver(module, null, 0).onChange(false);
        new AccessibilityContentObserver(module, null, 1).onChange(false);
        assertEquals(List.of(), context.events);

        context.active = true;
        new AccessibilityContentObserver(module, null, 0).onChange(false);
        // The two-argument onChange with a null URI produces its event just as the one-argument
        // form does.
        new AccessibilityContentObserver(module, null, 1).onChange(false, null);
        assertEquals(List.of("reduceMotionDidChange=true", "highTextContrastDidChange=true"), context.events);
    }
}
