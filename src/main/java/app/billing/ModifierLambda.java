/*
 * Replays one of two calls that take only a Modifier: mode 0 re-invokes ContentBox with the
 * captured flags plus the force bit, and mode 1 calls CursorHandle with a fixed force flag while
 * passing the captured int along as a separate argument.
 */
package app.billing;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int mode;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierLambda(Modifier modifier, int changedFlags) {
        mode = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (mode) {
            case 0:
                {
                    // The lowest bit forces the restarted ContentBox to recompose.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ContentBoxKt.ContentBox(modifier, composer, changed);
                    break;
                }
            default:
                {
                    // Here the restart flags are only the force bit, and changedFlags goes to
                    // CursorHandle as its last argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ContentBoxKt.CursorHandle(modifier, composer, changed, changedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always produces a mode 1 lambda, whatever int is passed as mode.
     */
    public ModifierLambda(Modifier modifier, int mode, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
