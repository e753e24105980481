/*
 * Stores the arguments of one ProgressRows.itemRow call so the row can be drawn again later:
 * invoke takes the Composer as its first argument, ignores the second, and repeats the call with
 * the stored values. Both branches of the classId switch make the same call, so classId has no
 * effect on what runs. Before the changed mask is passed on, its lowest bit is set and the result
 * goes through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.repository2.TaggedItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutofillLocals implements Function2 {
    // Selects which body invoke runs.
    public final int classId;
    public final TaggedItem $subscription;
    public final float $progress;
    public final boolean $visible;
    public final boolean $editable;
    public final boolean $active;
    public final Function1 $onPinChange;
    public final Function1 $onCancel;
    public final Modifier $modifier;
    /**
     * The caller's changed bitmask; invoke ORs in 1 before passing it on, so a stored 4 is sent as
     * 5.
     */
    public final int $$changed;

    public AutofillLocals(TaggedItem taggedItem, float progress, boolean visible, boolean editable, boolean active, Function1 onPinChange, Function1 onCancel, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$subscription = taggedItem;
        this.$progress = progress;
        this.$visible = visible;
        this.$editable = editable;
        this.$active = active;
        this.$onPinChange = onPinChange;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second invoke argument is never read; only the Composer is used from the
                // call.
                ProgressRows.itemRow(this.$subscription, this.$progress, this.$visible, this.$editable, this.$active, this.$onPinChange, this.$onCancel, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                ProgressRows.itemRow(this.$subscription, this.$progress, this.$visible, this.$editable, this.$active, this.$onPinChange, this.$onCancel, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
