/*
 * Re-invokes one of two CVC field composables with the arguments it captured: variant 0 calls
 * CvcFieldLayout, and any other value calls CvcField. The changed mask arriving in arg1 is unboxed
 * but unused; the stored flags with bit 0 set are passed on instead.
 */
package app.cvc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes a CVC field with the captured arguments.
public final class ForwardingLambda implements Function2 {
    public final int variant;
    public final Function1 callback;
    /**
     * Changed mask captured at construction. OR-ing 1 in invoke sets bit 0, which the callees pass
     * to shouldExecute, so the body runs even when no argument changed.
     */
    public final int flags;
    public final boolean first;
    public final StateValue second;
    public final String third;

    /**
     * Text goes into third and the boolean into first, matching the argument order both callees
     * use.
     */
    public ForwardingLambda(String text, boolean flag, StateValue state, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.third = text;
        this.first = flag;
        this.second = state;
        this.callback = onChange;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConfigureOutcome.CvcFieldLayout(this.third, this.first, this.second, this.callback, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConfigureOutcome.CvcField(this.third, this.first, this.second, this.callback, composer2, updatedChanged2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
