/*
 * Holds the arguments of a value row. When invoked with a Composer, it passes them to
 * ProgressRows.valueRow if classId is 0, or to compactValueRow for any other classId. In both
 * cases bit 0 of the stored changed mask is set through updateChangedFlags. The second invoke
 * argument is not used.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    // Selects which body invoke runs.
    public final int classId;
    public final float $weight;
    public final boolean $enabled;
    public final boolean $weightSum;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    /**
     * The caller's changed mask; invoke ORs in 1 before handing it on, so 0 is sent as 1.
     */
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ProgressRows.valueRow(this.$weight, this.$enabled, this.$weightSum, this.$onValueChange, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                ProgressRows.compactValueRow(this.$weight, this.$enabled, this.$weightSum, this.$onValueChange, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * classId comes from the caller, so 0 selects valueRow and every other value selects
     * compactValueRow.
     */
    public ForwardingComposable(float weight, boolean enabled, boolean weightSum, Function1 onValueChange, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$weight = weight;
        this.$enabled = enabled;
        this.$weightSum = weightSum;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
