/*
 * Compose content lambda with two variants. Variant 0 renders BillingComposables.AddressSection
 * from a StateFlow; variant 1 renders a toggle indicator with a modifier. target holds the
 * StateFlow or the Modifier, depending on the constructor.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final Object target;
    public final boolean flag;
    /**
     * In variant 0, changed and defaults are passed to AddressSection as ordinary arguments. In
     * variant 1 they serve as the changed flags and defaults for ToggleIndicator, and changed is
     * OR'd with 1 first.
     */
    public final int changed;
    public final int defaults;

    public ParamsContent(StateFlow addressCallback, boolean flag, int changed, int defaults, int ignoredFlags) {
        this.variant = 0;
        this.target = addressCallback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StateFlow callback = (StateFlow) this.target;
                ((Integer) obj2).getClass();
                boolean flag = this.flag;
                int defaults = this.defaults;
                // Fresh flags from updateChangedFlags(1) go last, separate from the stored changed
                // value.
                BillingComposables.AddressSection(callback, flag, this.changed, defaults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.target;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                accounts.ui.ToggleComposables.ToggleIndicator(this.flag, modifier, (Composer) obj, updatedFlags, this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ParamsContent(boolean flag, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.flag = flag;
        this.target = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
