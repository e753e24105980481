/*
 * On a lifecycle start, sets a back handler's enabled state from d. It returns the object that the
 * start-stop effect keeps for its stop-or-dispose step. c picks the handler type: 0 is a
 * ComposeBackHandler, and any other value is a ComposePredictiveBackHandler.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class BackEnabledOnStart implements Function1 {
    public final int c;
    public final BackHandlerCompat e;
    public final boolean d;

    /**
     * The kind comes last in the arguments but is stored in c.
     */
    public BackEnabledOnStart(BackHandlerCompat backHandlerCompat, boolean z, int i) {
        this.c = i;
        this.e = backHandlerCompat;
        this.d = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 expects e to be a ComposeBackHandler and obj a LifecycleStartStopEffectScope;
        // wrong types throw ClassCastException.
        switch (this.c) {
            case 0:
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) this.e;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj;
                OnBackPressedCallback onBackPressedCallback = composeBackHandler.getOnBackPressedCallback();
                boolean z = this.d;
                // The callback and b receive the same flag so the two stay in step.
                onBackPressedCallback.setEnabled(z);
                composeBackHandler.getNavigationEventHandler().setBackEnabled(z);
                // The returned object gets the same scope and handler that were enabled above.
                return new BackHandlerKt$BackHandler$lambda$4$0$$inlined$onStopOrDispose$1(lifecycleStartStopEffectScope, composeBackHandler);
            default:
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) this.e;
                LifecycleStartStopEffectScope predictiveScope = (LifecycleStartStopEffectScope) obj;
                // This branch sets only the predictive handler's own flag, in a single call, where
                // case 0 sets two.
                composePredictiveBackHandler.setBackEnabled(this.d);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$4$0$$inlined$onStopOrDispose$1(predictiveScope, composePredictiveBackHandler);
        }
    }
}
