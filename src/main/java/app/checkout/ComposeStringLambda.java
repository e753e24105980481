/*
 * Restart lambda for CheckoutLabels.DurationLabel: it keeps the label, duration and changed flags
 * and calls the composable again with the low bit added, ignoring the changed argument it
 * receives.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposeStringLambda implements Function2 {
    public final String label;
    public final long duration;
    public final int flags;

    public ComposeStringLambda(String label, long duration, int flags) {
        this.label = label;
        this.duration = duration;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: flags = 0 becomes 1 before updateChangedFlags, so the restarted call always
        // counts as forced.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CheckoutLabels.DurationLabel(this.label, this.duration, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
