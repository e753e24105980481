/*
 * Drives the BackHandler effect lambdas by hand against a plain OnBackPressedDispatcher, without
 * any composition, to show that a back press reaches onBack only while the handler is registered
 * and enabled. The dispatcher's fallback counter records each press no handler takes. Order
 * matters: onBack is installed first, then the handler is registered, then enabled or disabled,
 * and disposing the registration removes it.
 */
package androidx.activity.compose;

import static org.junit.Assert.assertEquals;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BackHandler effects: add on start, enable or disable, swap onBack, remove on dispose. */
@RunWith(RobolectricTestRunner.class)
public class BackHandlerLambdasTest {

    @Test
    public void theEffectsRegisterEnableAndRemoveTheHandler() {
        int[] fallbacks = {0};
        int[] backs = {0};
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> fallbacks[0]++);
        BackHandlerDispatcherCompat compat = new BackHandlerDispatcherCompat(null, dispatcher);
        ComposeBackHandler handler = new ComposeBackHandler(new BackHandlerInfo("picker", 1L));
        Function0<Unit> onBack = () -> {
            backs[0]++;
            return Unit.INSTANCE;
        };
        // Installs onBack on the handler before any press, so the first enabled press has a
        // callback to run.
        new BackCallbackUpdate(handler, onBack, 0).invoke();
        // The registration effect is invoked with a null scope, and its DisposableEffectResult is
        // kept for dispose() below.
        DisposableEffectResult added = (DisposableEffectResult) new BackHandlerRegistration(compat, handler, 0).invoke(null);
        new BackEnabledOnStart(handler, true, 0).invoke(null);
        dispatcher.onBackPressed();
        assertEquals(1, backs[0]);
        // Disabled: back goes to the dispatcher's fallback.
        new BackEnabledOnStart(handler, false, 0).invoke(null);
        dispatcher.onBackPressed();
        assertEquals(1, backs[0]);
        assertEquals(1, fallbacks[0]);
        // Enabled again, then disposed: the handler is gone.
        new BackEnabledOnStart(handler, true, 0).invoke(null);
        // Disposal removes the handler even though it was just re-enabled, so the next press falls
        // to the fallback, taking it to 2.
        added.dispose();
        dispatcher.onBackPressed();
        assertEquals(1, backs[0]);
        assertEquals(2, fallbacks[0]);
    }
}
