/*
 * Runs when a disposable effect enters. It adds the handler in e to the dispatcher in d, then
 * returns the effect's dispose result built from that same pair. c picks the handler type: 0 is a
 * ComposeBackHandler and any other value a ComposePredictiveBackHandler. Both branches take the
 * same steps in the same order.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class BackHandlerRegistration implements Function1 {
    public final int c;
    public final BackHandlerDispatcherCompat d;
    public final BackHandlerCompat e;

    /**
     * Arguments come as dispatcher, handler, kind; the kind is stored in c.
     */
    public BackHandlerRegistration(BackHandlerDispatcherCompat backHandlerDispatcherCompat, BackHandlerCompat backHandlerCompat, int i) {
        this.c = i;
        this.d = backHandlerDispatcherCompat;
        this.e = backHandlerCompat;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.c) {
            case 0:
                // A c of 0 expects a ComposeBackHandler and any other value a
                // ComposePredictiveBackHandler; a mismatch throws ClassCastException.
                ComposeBackHandler composeBackHandler = (ComposeBackHandler) this.e;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                BackHandlerDispatcherCompat backHandlerDispatcherCompat = this.d;
                // The handler is added before the result is built, so the dispose result always
                // pairs a dispatcher with a handler already added to it.
                backHandlerDispatcherCompat.addHandler(composeBackHandler);
                return new BackHandlerKt$BackHandler$lambda$5$0$$inlined$onDispose$1(backHandlerDispatcherCompat, composeBackHandler);
            default:
                ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) this.e;
                DisposableEffectScope predictiveScope = (DisposableEffectScope) obj;
                BackHandlerDispatcherCompat predictiveDispatcher = this.d;
                // Same steps as case 0, with the predictive handler and its own dispose result
                // type.
                predictiveDispatcher.addHandler(composePredictiveBackHandler);
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$5$0$$inlined$onDispose$1(predictiveDispatcher, composePredictiveBackHandler);
        }
    }
}
