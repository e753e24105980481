/*
 * Re-runs one of two composables with arguments captured at construction when Compose calls it as
 * a two-argument function with a composer and a changed value. Code 0 restarts BackHandler, and
 * any other code restarts InlineContentLambda.render. Both branches pass the same boolean,
 * callback, flags and defaults.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import accounts.InlineContentLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class BackHandlerRestart implements Function2 {
    /**
     * Selects the branch in invoke; the constructor takes it as its last argument, kind, after the
     * flags and defaults.
     */
    public final int c;
    public final boolean d;
    public final Function0 e;
    public final int f;
    public final int g;

    public BackHandlerRestart(boolean z, Function0 actionCallback, int i, int defaults, int kind) {
        this.c = kind;
        this.d = z;
        this.e = actionCallback;
        this.f = i;
        this.g = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.c) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int changed = this.f;
                boolean z = this.d;
                Function0 actionCallback = this.e;
                BackHandlerKt.BackHandler(z, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return kotlin.Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int contentChanged = this.f;
                boolean enabled = this.d;
                Function0 contentCallback = this.e;
                InlineContentLambda.render(enabled, contentCallback, contentComposer, RecomposeScopeImplKt.updateChangedFlags(contentChanged | 1), this.g);
                return kotlin.Unit.INSTANCE;
        }
    }
}
