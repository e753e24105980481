/*
 * Recomposition callback that re-enters NavigationEffectBlock.content for its InlineContentLambda,
 * passing updateChangedFlags(1) rather than the incoming flags.
 */
package app.composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeAction implements Function2 {
    public final int kind;
    public final InlineContentLambda owner;

    /**
     * The middle int is not stored.
     */
    public ComposableRecomposeAction(InlineContentLambda content, int unused, int kind) {
        this.kind = kind;
        this.owner = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call, so kind has no effect on the outcome. The incoming
        // flag is only null-checked.
        switch (currentKind) {
            case 0:
                NavigationEffectBlock.content(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                NavigationEffectBlock.content(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
