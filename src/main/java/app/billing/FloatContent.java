/*
 * Compose content lambda that forwards its stored value, enabled flag, click callback and modifier
 * to BillingComposables.ProgressAction.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class FloatContent implements Function2 {
    public final float value;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public FloatContent(float value, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are OR'd with 1 and refreshed through updateChangedFlags. The
        // flags passed to invoke are only cast-checked and otherwise ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        Function0 actionCallback = this.onClick;
        BillingComposables.ProgressAction(this.value, enabled, actionCallback, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
