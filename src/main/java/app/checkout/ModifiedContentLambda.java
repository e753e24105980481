/*
 * Restart lambda shared by three composables, each taking change flags, a composer, a Modifier and
 * a Function0. Kind 0 re-enters ScreenRenderer.ScreenContent, kind 1 ActionScreen, and any other
 * kind Panel.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.compose.ActionScreenKt;

import kotlin.jvm.functions.Function2;

import panels.PanelKt;

public final class ModifiedContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    public final int changedBits;
    public final int kind;

    /**
     * Convenience form that fixes kind to 1, the ActionScreen restart; here the callback comes
     * before the modifier.
     */
    public ModifiedContentLambda(Function0 actionCallback, Modifier modifier, int i) {
        this.kind = 1;
        this.content = actionCallback;
        this.modifier = modifier;
        this.changedBits = i;
    }

    /**
     * General form: the last int selects the composable and the one before it holds the saved
     * change flags.
     */
    public ModifiedContentLambda(Modifier modifier, Function0 actionCallback, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = actionCallback;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked; the saved changedBits are replayed
                // with the lowest bit set, passed ahead of the composer, modifier and callback.
                ScreenRenderer.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.modifier, (Function0) this.content);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionScreenKt.ActionScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2, this.modifier, (Function0) this.content);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelKt.Panel(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer3, this.modifier, (Function0) this.content);
                return kotlin.Unit.INSTANCE;
        }
    }
}
