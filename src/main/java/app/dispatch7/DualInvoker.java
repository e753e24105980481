/*
 * Replays one of two composables that take a single action callback, using the composer passed to
 * invoke. Variant 0 calls ServiceHolder.ActionItem and any other value calls
 * ActionButtons.ActionButton. Unlike the other invokers, the caller passes the variant directly to
 * the constructor.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import accounts.ui.ActionButtons;
import kotlin.jvm.functions.Function2;

public final class DualInvoker implements Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public DualInvoker(int changed, int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (variant) {
            case 0:
                // Both branches OR in bit 0 before converting the flags, so the replayed call is
                // forced.
                ServiceHolder.ActionItem(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ActionButtons.ActionButton(action, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
